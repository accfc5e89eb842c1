/*
 * Builds the composable content lambdas that lazy lists and grids call with an item index, for
 * drawer groups, home cards and playlist rows. Each lambda looks up its entry in the captured list
 * by that index, so the item count given to the lazy container has to match the list's size. The
 * card lambda also writes the focused card's index into the view model's scrollIndex. It adds the
 * extra modifier only to cards in the first column.
 */
package app.home2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.tv.material3.ListItem
import app.actions.PlaylistActions
import app.common.StableList
import app.flow3.rememberInteractionSource
import app.vod.ui.CardItem
import app.content.CardStyle
import app.vod.ui.ChannelCard
import app.content.HomeCard
import app.vod.ui.VodCard
import app.drawer.HomeGroupItem
import app.playlists.Playlist
import app.playlists.PlaylistHeadline
import app.playlists.PlaylistOverline
import app.playlists.PlaylistSupportingText

fun homeGroupItems(
    groups: StableList<Pair<*, HomeGroup>>,
    selectedState: State<*>,
    onSelect: (HomeGroup) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val (_, group) = groups[index]
    HomeGroupItem(group, selectedState) { onSelect(group) }
}

fun homeCardItems(
    cards: StableList<Pair<FocusRequester, CardItem>>,
    viewModel: HomeViewModel,
    firstColumnModifier: Modifier,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val (focusRequester, item) = cards[index]
    // The first card of each row gets the extra modifier.
    val isFirstColumn = index % viewModel.columnCount == 0
    val modifier = Modifier
        .onFocusChanged { if (it.isFocused) viewModel.scrollIndex.intValue = index }
        .focusRequester(focusRequester)
        .fillMaxWidth()
        .then(
            when (isFirstColumn) {
                true -> firstColumnModifier
                false -> Modifier
            }
        )
    val style = when (item) {
        is ChannelCard -> CardStyle.Regular
        is VodCard -> CardStyle.Regular
        else -> throw NoWhenBranchMatchedException()
    }
    HomeCard(modifier, item, style, true)
}

fun playlistItems(
    playlists: List<Playlist>,
    actions: PlaylistActions,
    state: State<*>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val playlist = playlists[index]
    val interactionSource = rememberInteractionSource()
    ListItem(
        selected = false,
        onClick = { actions.open(playlist) },
        headlineContent = { PlaylistHeadline(interactionSource, playlist) },
        modifier = Modifier.fillMaxWidth(),
        overlineContent = { PlaylistOverline(playlist, state) },
        supportingContent = { PlaylistSupportingText(interactionSource, playlist) },
        interactionSource = interactionSource,
    )
}
