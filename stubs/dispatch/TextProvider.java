// Stand-in for the body factory app/http/content's StringValueContent takes (a kotlin () -> body), under
// the name it takes it by.
package dispatch;

import kotlin.jvm.functions.Function0;

public interface TextProvider extends Function0<Object> {
}
