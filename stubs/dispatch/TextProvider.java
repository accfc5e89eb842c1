// Stand-in for the dispose function app/http/content's StringValueContent (a copy of Ktor's PartData.FormItem)
// takes (a kotlin () -> Unit), under the name it takes it by.
package dispatch;

import kotlin.jvm.functions.Function0;

public interface TextProvider extends Function0<Object> {
}
