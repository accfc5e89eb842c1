/*
 * Wraps a suspending action and runs it one second after being invoked.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAction internal constructor(
    private val action: suspend () -> Unit,
) {
    internal suspend operator fun invoke(context: CoroutineScope) {
        delay(1000L)
        action()
    }
}
