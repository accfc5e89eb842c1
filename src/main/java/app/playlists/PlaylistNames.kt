package app.playlists

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.domain.entities.CatalogSpec

/*
 * The names app/home2's playlistItems (a row of the playlists' list: its headline, overline and supporting text)
 * reads. The three texts' bodies are not in the first commit.
 */

/** A playlist, as app/ui/playlist's rows list them. */
typealias Playlist = CatalogSpec

/** The row's headline, following the row's interaction source. */
@Composable
fun PlaylistHeadline(interactionSource: InteractionSource, playlist: Playlist): Unit =
    throw UnsupportedOperationException("a playlist row's headline (PlaylistHeadline): its body is not in the first commit")

/** The row's overline, with a state the row is handed. */
@Composable
fun PlaylistOverline(playlist: Playlist, state: State<*>): Unit =
    throw UnsupportedOperationException("a playlist row's overline (PlaylistOverline): its body is not in the first commit")

/** The row's supporting text, following the row's interaction source. */
@Composable
fun PlaylistSupportingText(interactionSource: InteractionSource, playlist: Playlist): Unit =
    throw UnsupportedOperationException("a playlist row's supporting text (PlaylistSupportingText): its body is not in the first commit")
