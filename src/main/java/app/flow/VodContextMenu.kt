/*
 * Shows a title's menu in a fixed-width panel centred on the screen, built on the library's stored
 * copy of the title rather than the one passed in. produceState starts from [initial] and follows
 * the repository's observeItem flow, so every row recomposes as the stored item changes.
 * rememberUpdatedState lets click handlers launched later read the newest copy. The watchlist row
 * writes the flipped favourite flag through the repository's update.
 */
package app.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.data.providerFor
import app.data.repositoryFor
import app.data.update
import app.domain.entities.FavoriteUpdate
import app.domain.entities.MediaItem
import app.ui.compose.test
import app.ui2.rememberFirstFocus
import com.rtx.nextv.R
import kotlinx.coroutines.launch

/**
 * /dialog/vod: a title's menu, on what the library stores of it: report its information as wrong, hide it from the
 * lists or show it again, and add it to or remove it from the watchlist.
 */
@Composable
fun VodContextMenu(initial: MediaItem) {
    // Collection restarts when initial or its id changes; emitted values that are not a MediaItem
    // are skipped, so stored keeps the last one.
    val stored by produceState(initial, initial.id) {
        repositoryFor(providerFor(initial)).observeItem(initial.id).collect { item -> (item as? MediaItem)?.let { value = it } }
    }
    // Coroutines launched from clicks read state.value when they run, not the item captured when
    // the row composed.
    val state = rememberUpdatedState(stored)
    // Launched updates are cancelled when the menu leaves the composition.
    val scope = rememberCoroutineScope()
    // One colours object is shared by both settings cards and the watchlist row.
    val colors = ListItemDefaults.colors()
    val first = rememberFirstFocus()
    Box(Modifier.fillMaxSize().test("VodMenu"), contentAlignment = Alignment.Center) {
        Surface(Modifier.width(480.dp), shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ListItemLambda(stored, 0)()
                Box(first.test("VodMenu.Report")) { SettingsCardLambda(0, stored, colors, scope, state)() }
                Box(Modifier.test("VodMenu.Visibility")) { SettingsCardLambda(1, stored, colors, scope, state)() }
                // A null favoriteStatus counts as not in the watchlist.
                val inWatchlist = stored.favoriteStatus?.favorite == true
                // The click sends !inWatchlist as read at this composition: false sends
                // FavoriteUpdate(true). The label and icon change only when stored does.
                ListItem(
                    selected = false,
                    onClick = {
                        scope.launch { repositoryFor(providerFor(state.value)).update(state.value.id, FavoriteUpdate(!inWatchlist)) }
                    },
                    headlineContent = {
                        Text(stringResource(if (inWatchlist) R.string.added_to_my_watchlist else R.string.add_to_my_watchlist))
                    },
                    leadingContent = { Icon(if (inWatchlist) Icons.Outlined.Bookmark else Icons.Outlined.BookmarkBorder, null) },
                    colors = colors,
                    modifier = Modifier.test("VodMenu.Watchlist"),
                )
            }
        }
    }
}
