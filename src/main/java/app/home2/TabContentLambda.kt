/*
 * Renders several Compose content lambdas from one class, with kind choosing both the branch taken
 * and how the untyped items and state fields are cast. The lazy-list kinds look up the entry at an
 * index and draw a row, a channel group row or an action button, and the grid kind draws a channel
 * card. Kind 1 draws content for a ContentTab, and any other kind draws a loading column or VOD
 * content depending on a Boolean. Each branch wraps its output in its own replace group and keeps
 * callbacks and constants with rememberedValue so they survive recomposition.
 */
package app.home2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.LocalColorScheme
import androidx.tv.material3.LocalTypography
import androidx.tv.material3.Text
import app.actions.ItemCallback
import app.browse.BrowseViewModel
import app.browse.ChannelWrapper
import app.browse.ViewModelCallback
import app.cards.CardContentLambda
import app.cards.ui.CardLayout
import app.vod.ui.ChannelCard
import app.cards.ui.ChannelCardModel
import app.vod.ui.RowModel
import app.common.ViewModelHandler
import app.detail.Action
import app.detail.ItemSectionLambda
import app.detail.NavActions
import app.detail.VodScreens
import app.layout.ItemArrangement
import app.layout.ItemPlacement
import app.loading.ProgressState
import app.progress.LoadingSpinner
import app.tabs.ChannelCardAction
import app.tabs.ContentTab
import app.tabs.NoSelection
import app.text.displayText
import app.ui.RightPaneComposables
import app.ui.actions.NavigationHelper
import app.widgets.ItemRow
import kotlin.jvm.internal.Lambda
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ui.epg.EpgScreen

/**
 * The four parameters are untyped so that one class can fill lambda slots of different shapes.
 * Items and state are read only through casts chosen by kind, so callers must pair each kind with
 * the matching objects. For example, kind 2 needs items to be a List of Pair<FocusRequester,
 * ChannelWrapper> and state to be a BrowseViewModel. A mismatch throws ClassCastException.
 */
class TabContentLambda(
    val kind: Int,
    val items: Any?,
    val state: Any?,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Kinds 0, 3 and 4 go to renderItem, which branches on kind again. Kind 1 ignores p1 and p4,
     * and kind 2 goes to the grid overload. Any other kind reads p2 as a Boolean and ignores p1
     * and p4. Index and flag arguments are cast to Number and converted with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> renderItem(
                p1 as LazyItemScope,
                (p2 as Number).toInt(),
                p3 as Composer,
                (p4 as Number).toInt(),
            )

            1 -> action(
                p2 as ContentTab,
                p3 as Composer,
            )

            2 -> invoke(
                p1 as LazyGridItemScope,
                (p2 as Number).toInt(),
                p3 as Composer,
                (p4 as Number).toInt(),
            )

            3 -> renderItem(
                p1 as LazyItemScope,
                (p2 as Number).toInt(),
                p3 as Composer,
                (p4 as Number).toInt(),
            )

            4 -> renderItem(
                p1 as LazyItemScope,
                (p2 as Number).toInt(),
                p3 as Composer,
                (p4 as Number).toInt(),
            )

            else -> invoke(
                p2 as Boolean,
                p3 as Composer,
            )
        }
    }

    /**
     * Renders one lazy-list item from items at the given index. It first adds the composer's own
     * change checks to the caller's flags, so that an unchanged call can be skipped. Kind 0
     * expects Pair<FocusRequester, RowModel> entries, kind 3 expects ChannelWrapper entries and
     * any other kind expects Action entries. An index outside items throws.
     */
    fun renderItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller sets neither bit under mask 6, the composer is asked whether scope
        // changed and adds 4 if it did or 2 if not. The next check does the same for index, adding
        // 32 or 16 under mask 0x30.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Neither the scope nor the index changed: keep the previous output.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            // Example: with changed = 128 and both arguments unchanged, dirty = 128 or 2 or 16 =
            // 146, so the item is skipped when the composer allows it. With changed = 0, dirty is
            // 18 and the item is always recomposed, because this method never sets bit 128.
            composer.skipToGroupEnd()
            return
        }
        // Each branch wraps its call in a replace group with its own key and closes it before
        // returning, so every startReplaceGroup is matched by endReplaceGroup.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = (items as List<*>)[index] as Pair<FocusRequester, RowModel>
                composer.startReplaceGroup(1830241613)
                val focusRequester = pair.first
                val row = pair.second
                // Draws the row with an arrangement built from state, which must be an
                // ItemPlacement. The card content lambda is kept by rememberComposableLambda and
                // receives the row's focus requester, its row model and the index.
                ItemRow(
                    ItemArrangement.of(state as ItemPlacement),
                    rememberComposableLambda(
                        -1889619860,
                        true,
                        CardContentLambda(focusRequester, row, index, 8),
                        composer,
                    ),
                    composer,
                    56,
                )
                composer.endReplaceGroup()
            }

            3 -> {
                // State must be a State holding a Map, and its current value is passed to GroupRow
                // along with this index's ChannelWrapper. Reading value during composition makes
                // this item recompose when that state changes.
                var group: ChannelWrapper = (items as List<*>)[index] as ChannelWrapper
                composer.startReplaceGroup(-31005682)
                RightPaneComposables.GroupRow((state as State<*>).value as Map<*, *>, group, composer, 392)
                composer.endReplaceGroup()
            }

            else -> {
                val action = (items as List<*>)[index] as Action
                composer.startReplaceGroup(1024893235)
                val navActions = state as NavActions
                // The click handler is built from this Action and the NavActions taken from state.
                val onClick = ItemCallback(28, action, navActions)
                // The focused button scales to 1.05 times its size, and its colors use a theme
                // color at half opacity. The label lambda renders the same action.
                Button(
                    onClick,
                    null,
                    false,
                    ButtonDefaults.scale(focusedScale = 1.05f),
                    null,
                    ButtonDefaults.colors(
                        composer.consume(LocalColorScheme).n().copy(alpha = 0.5f),
                        composer,
                        254,
                    ),
                    null,
                    null,
                    rememberComposableLambda(1172894053, true, ItemSectionLambda(action, 3), composer),
                    composer,
                    0,
                    384,
                    3950,
                )
                composer.endReplaceGroup()
            }
        }
    }

    /**
     * Playlist and ChannelGrid share the channel list screen, and EpgGrid builds the guide. Any
     * other tab emits only an empty replace group.
     */
    private fun action(tab: ContentTab, composer: Composer) {
        when (tab) {
            ContentTab.Playlist, ContentTab.ChannelGrid -> {
                composer.startReplaceGroup(2072932028)
                NavigationHelper.ChannelListScreen(composer, 0)
                composer.endReplaceGroup()
            }

            ContentTab.EpgGrid -> {
                composer.startReplaceGroup(2072934312)
                // For this tab, items is cast to FocusRequester and passed to EpgScreen as its
                // first argument.
                val channels = items as FocusRequester
                composer.startReplaceGroup(2072935939)
                // The 24-hour window is created only on the first composition; later
                // recompositions read the same Duration back from the slot table.
                var dayValue = composer.rememberedValue()
                if (dayValue === Composer.Empty) {
                    val duration = 24.toDuration(DurationUnit.HOURS)
                    composer.updateRememberedValue(duration)
                    dayValue = duration
                }
                val dayWindow = dayValue as Duration
                composer.endReplaceGroup()
                composer.startReplaceGroup(2072937507)
                // The 12-hour step is kept the same way. Each remembered value sits in its own
                // nested group, so the slots are read back in a fixed order.
                var stepValue = composer.rememberedValue()
                if (stepValue === Composer.Empty) {
                    val duration = 12.toDuration(DurationUnit.HOURS)
                    composer.updateRememberedValue(duration)
                    stepValue = duration
                }
                val timeStep = stepValue as Duration
                composer.endReplaceGroup()
                composer.startReplaceGroup(2072939356)
                val epgState = state as BrowseViewModel
                // These callbacks are remembered without checking whether epgState changed, so
                // each is built once when this group is first composed and then reused.
                var onSelect = composer.rememberedValue()
                if (onSelect === Composer.Empty) {
                    onSelect = ViewModelCallback(epgState, 3)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2072943094)
                var onMove = composer.rememberedValue()
                if (onMove === Composer.Empty) {
                    onMove = ViewModelHandler(epgState, 13)
                    composer.updateRememberedValue(onMove)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2072951440)
                // The selection starts as NoSelection in a mutable state that survives
                // recomposition, and it is passed to EpgScreen as a State.
                var selection = composer.rememberedValue()
                if (selection === Composer.Empty) {
                    selection = mutableStateOf(NoSelection)
                    composer.updateRememberedValue(selection)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                EpgScreen(
                    channels,
                    dayWindow,
                    timeStep,
                    onSelect as (Any?) -> Unit,
                    onMove as (Any?, Any?) -> Unit,
                    selection as State<*>,
                    composer,
                    224688,
                    0,
                )
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(-162924588)
                composer.endReplaceGroup()
            }
        }
    }

    /**
     * Renders one grid cell with the same skip check as renderItem. Entries in items must be
     * Pair<FocusRequester, ChannelWrapper>, and state must be a BrowseViewModel.
     */
    private fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            val pair = (items as List<*>)[index] as Pair<FocusRequester, ChannelWrapper>
            composer.startReplaceGroup(1203332251)
            val focusRequester = pair.first
            val row = pair.second
            // The card takes focus through the requester stored with this cell, so other code
            // holding that requester can move focus to it.
            val modified = Modifier.focusRequester(focusRequester)
            val layout = CardLayout.Grid
            val model = ChannelCardModel(row.channel)
            composer.startReplaceGroup(-1346649236)
            val viewModel = state as BrowseViewModel
            // The handler is rebuilt when the view model or the row differs from the previous
            // composition and reused otherwise. Using or rather than || runs both changed calls,
            // so the composer records both values every time.
            val clickInvalid = composer.changed(viewModel) or composer.changed(row)
            var onClick = composer.rememberedValue()
            if (clickInvalid || onClick === Composer.Empty) {
                // ChannelCardAction kind 0 becomes the card's click handler, and kind 1 its
                // long-click handler.
                onClick = ChannelCardAction(viewModel, row, 0)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1346646962)
            val longClickInvalid = composer.changed(viewModel) or composer.changed(row)
            var onLongClick = composer.rememberedValue()
            if (longClickInvalid || onLongClick === Composer.Empty) {
                onLongClick = ChannelCardAction(viewModel, row, 1)
                composer.updateRememberedValue(onLongClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            ChannelCard(
                modified,
                model,
                layout,
                false,
                onClick as () -> Unit,
                onLongClick as () -> Unit,
                null,
                composer,
                384,
                72,
            )
            composer.endReplaceGroup()
        }
    }

    /**
     * While loading, draws a centered column filling the full width and half the available height,
     * with a spinner and the progress target's display name. Otherwise it shows the VOD content.
     */
    private fun invoke(isLoading: Boolean, composer: Composer) {
        when (isLoading) {
            true -> {
                composer.startReplaceGroup(1939057262)
                val modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(0.5f)
                val horizontalAlignment = Alignment.CenterHorizontally
                val verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically)
                val progress = state as ProgressState
                // The column's children are spaced 24 dp apart, centered vertically and
                // horizontally.
                val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // If the composer's applier is not an Applier, invalidApplier is called before any
                // node is emitted.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Column layout node, emitted by hand.
                composer.startReusableNode()
                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is applied to the node only when inserting or when it
                // differs from the remembered hash, so an unchanged hash causes no extra apply.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                LoadingSpinner(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                Text(
                    displayText(progress.target.name),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer.consume(LocalTypography).e,
                    composer,
                    0,
                    0,
                    65022,
                )
                // Closes the column node after its two children and then the replace group, in the
                // reverse order of their opening calls.
                composer.endNode()
                composer.endReplaceGroup()
            }

            false -> {
                composer.startReplaceGroup(2002235208)
                // In this branch, items is read as the PaddingValues for the content.
                VodScreens.Content(items as PaddingValues, composer, 0)
                composer.endReplaceGroup()
            }
        }
    }
}
