// Stand-in name: Compose ui's stringResource under the name the playlist pane's header row uses
// (app/ui/playlist's SwitchPlaylistItem).
package app.ui.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** stringResource(id): the app's string of [id] in the current configuration. */
@Composable
fun localizedString(@StringRes id: Int): String = stringResource(id)
