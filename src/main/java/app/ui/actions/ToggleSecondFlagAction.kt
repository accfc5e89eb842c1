/*
 * Inverts the movies flag of the refresh preferences and hands the copy to the store as a
 * SetRefreshPreferences event under key.
 */
package app.ui.actions

import androidx.compose.runtime.State
import app.billing.EventSource
import app.billing.RepositoryHolder
import app.billing.SetRefreshPreferences
import app.domain.entities.CatalogSpec
import app.domain.entities.copy

internal class ToggleSecondFlagAction(
    private val store: RepositoryHolder,
    private val key: String,
    private val stateFlow: State<CatalogSpec?>
) {
    suspend operator fun invoke() {
        // The call ends silently if either the spec or its preferences are null; the new flag is
        // the opposite of what the state holds right now.
        val current = stateFlow.value ?: return
        val refresh = current.refreshPreferences ?: return

        val updated = refresh.copy(
            movies = !refresh.movies
        )

        (store as EventSource).loadPlaylist(
            key,
            SetRefreshPreferences(updated),
            false
        )
    }
}
