// Stand-in for the provider app/http/content's LazyBodyContent (a copy of Ktor's PartData.FileItem) keeps (a
// kotlin () -> the part's input), under the name it takes it by.
package dispatch;

import kotlin.jvm.functions.Function0;

public interface Quotient extends Function0<Object> {
}
