/*
 * A suspending helper that runs the given block once in the caller's coroutine.
 */
package app.display

suspend fun invokeCoroutine(block: suspend () -> Unit) {
    block()
}
