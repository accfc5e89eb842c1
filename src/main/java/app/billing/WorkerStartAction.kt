/*
 * Fetches the RefreshSchedulerHolder from the DI container and starts its profile sync.
 */
package app.billing

import app.injection.kodein
import org.kodein.di.direct
import org.kodein.di.instance

internal class WorkerStartAction {
    internal suspend operator fun invoke() {
        val syncManager: RefreshSchedulerHolder = kodein.direct.instance()
        syncManager.syncProfile()
    }
}
