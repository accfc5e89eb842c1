package app.dispatch4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.ProducerScope

/**
 * The lifecycle observers the minifier merged under this name, chosen by number; only the one the code uses is here
 * (app/di/modules2's LifecycleObserverCollector). Observer 2 sends each event of the lifecycle into [scope].
 */
class LifecycleEventSender(private val scope: ProducerScope<Lifecycle.Event>, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            2 -> scope.trySend(event)
            else -> throw IllegalArgumentException("Unknown lifecycle observer $kind")
        }
    }
}
