package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block of a scheduled refresh (RefreshSchedule.refresh): runs [action], a suspend function of no argument. */
internal class RefreshAction(private val action: Function1<*, *>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (action as suspend () -> Any?).invoke()
    }
}
