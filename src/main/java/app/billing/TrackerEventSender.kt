package app.billing

import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

// Resolves the refresh scheduler from DI and passes the event name to it.
class TrackerEventSender(private val eventName: String) {
    suspend operator fun invoke() {
        // Resolved on each call rather than at construction, so the current container is used.
        val refreshSchedulerHolder: RefreshSchedulerHolder = KodeinInjection.current().di.direct.instance()
        refreshSchedulerHolder.sendEvent(eventName)
    }
}
