// Compose ui's KeyEventType compared by its number (equals-impl0), under the name app/dispatch's StateSetterLambda
// calls it by (app.util.TypeCompare).
package app.util

object TypeCompare {
    @JvmStatic
    fun matches(first: Int, second: Int): Boolean = first == second
}
