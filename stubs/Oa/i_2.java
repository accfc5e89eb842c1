// Stand-in for kotlinx.serialization's @Serializable under its minified name: on Java classes it
// only marks them; their generated serializers are written out beside them.
package Oa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface i_2 {
}
