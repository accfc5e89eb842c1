/*
 * Holds an action and its argument, and calls the action only when run is invoked.
 */
package app.flow3

internal class SuspendInvoke(
    private val action: suspend (Any?) -> Any?,
    private val argument: Any?,
) {
    suspend fun run(): Any? = action(argument)
}
