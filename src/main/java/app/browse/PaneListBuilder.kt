/*
 * One-argument Compose callback bound to a NavigationState, where kind picks the role: wrapper
 * selection (0, 3), DisposableEffect body (1), group click (2), lazy-list content (4, 7 and 9
 * upward), lazy-grid content (5) or focus handling (6, 8). List and grid content read groups or
 * channels from the owner's channel source each time they run. They then give each Compose items
 * call a count, key and content-type adapters, and a composable item lambda. Focus handling writes
 * the channel source's tab, so moving focus between elements changes which browse tab is active.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusState
import app.ui2.CaptionsItemLambda
import app.channels.ui.PlaylistButtonItem
import app.channels.ui.TileKeySelector
import app.home2.TabContentLambda
import app.lists.ItemKeyAdapter
import app.domain.entities.Group
import app.tiles.TileMapper
import app.ui.compose.ComposeHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PaneListBuilder(
    private val owner: NavigationState,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Fills a LazyColumn with the groups or channels of the channel source.
    private fun buildList(scope: LazyListScope) {
        // Kind 4 lists groups, kind 7 lists groups behind a playlist button, and any other kind
        // that reaches here lists channels.
        when (kind) {
            4 -> {
                val groups = owner.channelSource.groups()
                // All three branches reuse the same composable key, and the CaptionsItemLambda
                // kinds 1, 2 and 3 tell their item content apart.
                scope.items(
                    count = groups.size,
                    key = ItemKeyAdapter(TileMapper.forIndex, groups, 3),
                    contentType = ItemKeyAdapter(TileMapper.fromIndex, groups, 4),
                    itemContent = composableLambdaInstance(-632812321, true, CaptionsItemLambda(1, groups)),
                )
            }
            // Groups list headed by the playlist button
            7 -> {
                // The button is one extra row ahead of the groups, so 5 groups give 6 rows.
                scope.item(contentType = "PlaylistButton", content = PlaylistButtonItem.content)
                val groups = owner.channelSource.groups()
                scope.items(
                    count = groups.size,
                    key = ItemKeyAdapter(TileKeySelector.groupTileKey, groups, 7),
                    contentType = ItemKeyAdapter(TileKeySelector.channelNameKey, groups, 8),
                    itemContent = composableLambdaInstance(-632812321, true, CaptionsItemLambda(2, groups)),
                )
            }
            else -> {
                // Kinds 9 and above arrive here through invoke's else branch, so they always show
                // channels.
                val channels = owner.channelSource.channels()
                scope.items(
                    count = channels.size,
                    key = ItemKeyAdapter(TileKeySelector.nameKey, channels, 9),
                    contentType = ItemKeyAdapter(TileKeySelector.channelTileKey, channels, 10),
                    itemContent = composableLambdaInstance(-632812321, true, CaptionsItemLambda(3, channels)),
                )
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // The cast throws ClassCastException if the argument is not a ChannelWrapper.
        0 -> { owner.selectWrapper(p1 as ChannelWrapper); Unit }

        // DisposableEffect body: returns the dispose callback
        1 -> ComposeHolder(owner, 12)

        // Only the Playlist group reacts, by opening the playlist picker; any other group does
        // nothing, and the result is always Unit.
        2 -> { p1 as Group
            when (p1) {
                Group.Playlist -> owner.history.add(PlaylistPickerMarker)
                else -> {}
            }
            Unit
        }

        3 -> { owner.selectWrapper(p1 as ChannelWrapper); Unit }

        4 -> { buildList(p1 as LazyListScope); Unit }

        // Fills a LazyVerticalGrid with the channels of the channel source
        5 -> {
            p1 as LazyGridScope
            // The list is read when the grid content runs, so the grid shows the source's current
            // channels.
            val channels = owner.channelSource.channels()
            p1.items(
                count = channels.size,
                key = ItemKeyAdapter(TileMapper.gridKey, channels, 5),
                contentType = ItemKeyAdapter(TileMapper.gridContentType, channels, 6),
                itemContent = composableLambdaInstance(699646206, true, TabContentLambda(2, channels, owner)),
            )
            Unit
        }

        // Focus here selects the Groups tab.
        6 -> { onFocusChanged(p1 as FocusState); Unit }

        7 -> { buildList(p1 as LazyListScope); Unit }

        // Focus here selects the Channels tab.
        8 -> { onFocusChanged(p1 as FocusState); Unit }

        else -> { buildList(p1 as LazyListScope); Unit }
    }

    // Switches the browse tab when the element gains focus.
    private fun onFocusChanged(it: FocusState) {
        // Only gaining focus changes the tab; losing focus leaves it as it is.
        when (kind) {
            6 -> if (it.hasFocus) owner.channelSource.tab = BrowseState.Groups
            else -> if (it.hasFocus) owner.channelSource.tab = BrowseState.Channels
        }
    }
}
