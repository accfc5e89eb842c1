/*
 * Moves the catalog's refresh interval one day in the direction a key gives and keeps it within 1
 * to 14 days. It then sends the new preferences to the store as a SetRefreshPreferences event
 * under key.
 */
package app.ui.actions

import androidx.compose.runtime.State
import app.billing.EventSource
import app.billing.RepositoryHolder
import app.billing.SetRefreshPreferences
import app.domain.entities.CatalogSpec
import app.domain.entities.copy
import app.domain.entities.refreshInterval
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ShiftDateAction(
    private val store: RepositoryHolder,
    private val key: String,
    private val stateFlow: State<CatalogSpec?>
) {
    suspend operator fun invoke(direction: Long) {
        // With no spec loaded there is nothing to shift, so the call ends without sending an
        // event.
        val current = stateFlow.value ?: return
        val pref = current.refreshPreferences

        val delta = 1.toDuration(DurationUnit.DAYS)

        // One key moves the interval a day up, the other a day down; any other key is ignored.
        val target = when (direction) {
            v0.a.e -> pref.refreshInterval + delta
            v0.a.f -> pref.refreshInterval - delta
            else -> return
        }

        // Example: 14 days plus one gives 15, which is clamped back to 14; 1 day minus one gives
        // 0, which is raised to 1.
        val clamped = target.coerceIn(
            1.toDuration(DurationUnit.DAYS)..14.toDuration(DurationUnit.DAYS)
        )

        val updated = pref.copy(interval = clamped)

        (store as EventSource).loadPlaylist(
            key,
            SetRefreshPreferences(updated),
            false
        )
    }
}
