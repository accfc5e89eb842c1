// Stand-in for the body provider app/http/content's LazyBodyContent keeps (a kotlin () -> body), under
// the name it takes it by.
package dispatch;

import kotlin.jvm.functions.Function0;

public interface Quotient extends Function0<Object> {
}
