/*
 * Holds two small callbacks chosen by kind. Kind 0, shared as INSTANCE, cancels focus moves up,
 * left and right. Any other kind turns a playlist into its display title.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.playlist

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import app.domain.entities.CatalogSpec

class PlaylistTitleLambda(private val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> {
                val properties = p as FocusProperties
                val cancel = FocusRequester.Cancel
                properties.up = cancel
                properties.left = cancel
                properties.right = cancel
                Unit
            }
            else -> {
                val playlist = p as CatalogSpec?
                val name: String? = playlist?.name
                // A blank or missing name falls back to the id; for example, id 3 with a blank
                // name gives "Playlist 3".
                if (name == null || name.isBlank()) "Playlist " + playlist?.id else name
            }
        }
    }

    companion object {
        val INSTANCE: PlaylistTitleLambda = PlaylistTitleLambda(0)
    }
}
