package app.preview

import app.domain.entities.CatalogSpec
import app.home3.PlayerState
import app.ui.actions.ProviderSelector

/** Makes the picked playlist the one the app shows: the settings keep it as the last one clicked (ProviderSelector). */
class PlaylistSelection(private val settings: PlayerState) : PreviewProvider {
    override suspend fun select(playlist: CatalogSpec) {
        @Suppress("UNCHECKED_CAST")
        (ProviderSelector(settings, null) as suspend (String?) -> Unit).invoke(playlist.id)
    }
}
