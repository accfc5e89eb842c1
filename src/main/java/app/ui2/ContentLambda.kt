/*
 * Renders list items and whole tab screens inside composition, choosing the path by kind. The
 * constructor that takes a MainViewModel builds the screen-host kind, which shows a loading
 * indicator or picks one screen by MainTab ordinal. The list constructor lets the caller choose
 * picker rows, media cards or grid tiles, and the four untyped fields are read as different types
 * for each kind. renderItem first folds item and index change state into dirty bits and returns
 * early when nothing changed and the composer is skipping. It then wraps its output in replace
 * groups and stores callbacks with rememberedValue so they survive recomposition.
 */
package app.ui2

import app.cards.Cards
import app.content.Composer
import app.content.GroupComposer
import app.content.ObservedState
import app.content.RememberSentinel
import app.content.SelectedIndexState
import app.domain.entities.ContentType
import app.domain.entities.MediaItem
import app.focus.FocusTarget
import app.grid.GridItem
import app.grid.GridViewModel
import app.grid.OnItemClick
import app.grid.OnItemFocusChanged
import app.grid.ScrollCoordinator
import app.interaction.InteractionTracker
import app.lambda.ComposableLambdas
import app.layout.ContainerScope
import app.lazylist.ListItemScope
import app.loading.LoadingIndicator
import app.main.MainDerivedValue
import app.main.MainTab
import app.main.MainViewModel
import app.media.MediaCardContent
import app.media.MediaCardOverlay
import app.media.MediaItemClick
import app.navigation.AppNavigator
import app.navigation.NavigatorEventLambda
import app.navigation.PickerState
import app.screens.Screens
import app.ui.compose.ComposeUtils
import app.ui.context.Modifiers
import ui.epg.EpgScreen
import app.ui3.CardColors
import app.ui4.AnimatedScope
import app.util.ValuePair
import app.widgets.UiKit

class ContentLambda private constructor(
    private val kind: Int,
    private val items: Any?,
    private val viewModel: Any?,
    private val selection: Any?,
    private val state: Any?,
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * For the screen host, the view model is stored in items and a fixed value in viewModel;
     * invoke later passes that value to ProfileScreen and CatalogScreen as the ContainerScope. The
     * navigator goes into selection and the focus target into state.
     */
    constructor(mainViewModel: MainViewModel?, focusTarget: FocusTarget?, navigator: AppNavigator?) : this(
        KIND_SCREEN_HOST,
        mainViewModel,
        androidx.compose.foundation.layout.b_2.a,
        navigator,
        focusTarget,
    )

    /**
     * kind 0 renders picker rows and kind 1 renders media cards. Any value other than 0, 1 and 2
     * renders grid tiles. Kind 2 belongs to the screen host, whose invoke reads items as a
     * MainViewModel.
     */
    constructor(list: List<*>?, viewModel: Any?, selection: Any?, state: ObservedState?, kind: Int) : this(
        kind,
        list,
        viewModel,
        selection,
        state,
    )

    /**
     * The row content comes from items at index; item is used only to ask the composer whether it
     * changed.
     */
    fun renderItem(item: ListItemScope?, index: Int, composer: Composer, flags: Int) {
        val empty = RememberSentinel.EMPTY
        when (kind) {
            KIND_PICKER -> {
                // When the caller left the item bits (6) at zero, the composer is asked and 4
                // (changed) or 2 (unchanged) is ORed in; likewise 32 or 16 for the index when the
                // 0x30 bits are zero.
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as GroupComposer).changed(item)) 4 else 2)
                } else {
                    flags
                }
                // Masking with 0x93 gives 146 only when item is unchanged (2), index is unchanged
                // (16), the caller set 0x80 and bit 1 is clear; the composer must also be
                // skipping. Example: flags 0x80 with both unchanged gives 0x92 and the row is
                // skipped, while flags 0 gives 0x12 and the row is rendered.
                if (((if ((flags and 0x30) == 0) dirty or (if ((composer as GroupComposer).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val skipping = composer as GroupComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val label = (items as List<*>)[index] as String?
                val group = composer as GroupComposer
                group.startReplaceGroup(-1464288542)
                // selected is recomputed against the picker's selectedIndex on every composition,
                // and the click handler captures this row's index together with the selection
                // state and navigator.
                val selected = index == (viewModel as PickerState).selectedIndex
                val navigator = selection as AppNavigator?
                val selectedState = state as SelectedIndexState?
                ComposeUtils.PickerItem(label, selected, PickerItemClick(index, selectedState, navigator), group, 0)
                group.endGroup(false)
            }

            KIND_MEDIA_FALLBACK -> {
                val dirty = if ((flags and 6) == 0) {
                    flags or (if (!(composer as GroupComposer).changed(item)) 2 else 4)
                } else {
                    flags
                }
                // Same skip rule as the picker path: 146 needs item unchanged, index unchanged and
                // the caller's 0x80 bit.
                if (((if ((flags and 0x30) == 0) dirty or (if ((composer as GroupComposer).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val skipping = composer as GroupComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val mediaItem = (items as List<*>)[index] as MediaItem?
                val group = composer as GroupComposer
                group.startReplaceGroup(-467671939)
                group.startReplaceGroup(1786027594)
                // The InteractionTracker is created once per slot and reused afterwards, so the
                // card and both MediaCardContent slots share one tracker across recompositions;
                // RememberSentinel.EMPTY marks a slot where nothing has been stored yet.
                var remembered = group.rememberedValue()
                if (remembered === empty) {
                    remembered = InteractionTracker()
                    group.updateRememberedValue(remembered)
                }
                val interactions = remembered as InteractionTracker
                group.endGroup(false)
                val navigator = selection as AppNavigator?
                val onClick = MediaItemClick(navigator, mediaItem, 1)
                // MediaCardContent variants 2 and 3 and the overlay are each wrapped by
                // ComposableLambdas.create with their own fixed key, and both content variants
                // receive the same interactions tracker.
                val content = ComposableLambdas.create(-1748839685, MediaCardContent(interactions, mediaItem, 2), group)
                val cardState = state as ObservedState?
                Cards.MediaCard(
                    false, onClick, content, null, false, null,
                    ComposableLambdas.create(350384759, MediaCardOverlay(mediaItem, cardState, 1), group),
                    ComposableLambdas.create(875190870, MediaCardContent(interactions, mediaItem, 3), group),
                    null, null, 0.0f, null, viewModel as CardColors?, null,
                    null, null, interactions, group, 14156166, 1572864, 61240,
                )
                group.endGroup(false)
            }

            else -> {
                var dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as GroupComposer).changed(item)) 4 else 2)
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as GroupComposer).changedInt(index)) 32 else 16)
                }
                // Unlike the two branches above, this path writes the index bit into dirty first
                // and then applies the same 146 skip test.
                if ((dirty and 0x93) == 146) {
                    val skipping = composer as GroupComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val entry = (items as List<*>)[index]
                // Only the item bits (0xe) and index bits (0x70) of dirty are kept for the
                // remember checks below.
                val itemFlags = (dirty and 0xe) or (dirty and 0x70)
                val pair = entry as ValuePair
                val group = composer as GroupComposer
                group.startReplaceGroup(1525827082)
                val focusTarget = pair.first as FocusTarget?
                val gridItem = pair.second as GridItem?
                val focusModifier = androidx.compose.ui.focus.a.k(Modifiers.EMPTY, focusTarget)
                group.startReplaceGroup(741960709)
                val controller = viewModel as GridViewModel?
                val controllerChanged = group.changed(controller)
                // XOR with 0x30 turns the index bits into a test. A result above 32 means the
                // caller gave no index state, so changedInt is asked. Index bits equal to 32 mean
                // the index is already known to have changed. Example: index bits 0x10 give 0x20,
                // which is not above 32, so the index counts as unchanged without asking.
                val indexFlags = (itemFlags and 0x70) xor 0x30
                val indexChanged = controllerChanged or (indexFlags > 32 && group.changedInt(index) || (itemFlags and 0x30) == 32)
                val scroll = selection as ScrollCoordinator?
                val focusInputsChanged = indexChanged or group.changed(scroll)
                var rememberedFocus = group.rememberedValue()
                // The focus callback is rebuilt on first composition or when the controller, index
                // or scroll coordinator changed. Otherwise the stored instance is reused, so the
                // focus modifier keeps receiving the same lambda.
                if (focusInputsChanged || rememberedFocus === empty) {
                    val observed = state as ObservedState?
                    val focusCallback = OnItemFocusChanged(controller, index, scroll, observed, 0)
                    group.updateRememberedValue(focusCallback)
                    rememberedFocus = focusCallback
                }
                @Suppress("UNCHECKED_CAST")
                val onFocusChanged = rememberedFocus as (Any?) -> Unit
                group.endGroup(false)
                val modifier = androidx.compose.ui.focus.a.t(focusModifier, onFocusChanged)
                group.startReplaceGroup(741971845)
                // The click callback depends only on the controller and index, using the same
                // index test as the focus callback.
                val clickInputsChanged = group.changed(controller) or (indexFlags > 32 && group.changedInt(index) || (itemFlags and 0x30) == 32)
                var rememberedClick = group.rememberedValue()
                if (clickInputsChanged || rememberedClick === empty) {
                    rememberedClick = OnItemClick(controller, index)
                    group.updateRememberedValue(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedClick as () -> Unit
                group.endGroup(false)
                UiKit.GridTile(modifier, gridItem, onClick, group, 0)
                // Closes the tile's outer replace group; each startReplaceGroup in this branch is
                // paired with one endGroup(false).
                group.endGroup(false)
            }
        }
    }

    /**
     * For list kinds, p2 is the index and p4 the change flags. For the screen host, p2 is the
     * MainTab and p4 is converted but not used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            KIND_PICKER, KIND_MEDIA_FALLBACK -> renderItem(p1 as ListItemScope?, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            KIND_SCREEN_HOST -> {
                p1 as AnimatedScope
                val tab = p2 as MainTab
                val composer = p3 as Composer?
                (p4 as Number).toInt()
                val mainViewModel = items as MainViewModel
                // While loading holds true, only the LoadingIndicator is shown and the tab is
                // ignored; loading must hold a Boolean or the cast fails.
                if (mainViewModel.loading.value as Boolean) {
                    val group = composer as GroupComposer
                    group.startReplaceGroup(-1608651192)
                    LoadingIndicator.Show(group, 0)
                    group.endGroup(false)
                } else {
                    val group = composer as GroupComposer
                    group.startReplaceGroup(1671489763)
                    val ordinal = tab.ordinal
                    val containerScope = viewModel
                    // By ordinal: 0 home, 1 search, 2 profile, 3 EPG, 4 movie catalog and 5 series
                    // catalog; any other ordinal opens and closes an empty group and draws
                    // nothing.
                    when (ordinal) {
                        0 -> {
                            group.startReplaceGroup(-1608648154)
                            Screens.HomeScreen(group, 0)
                            group.endGroup(false)
                        }

                        1 -> {
                            group.startReplaceGroup(-1608646428)
                            Screens.SearchScreen(group, 0)
                            group.endGroup(false)
                        }

                        2 -> {
                            group.startReplaceGroup(-1608644760)
                            UiKit.ProfileScreen(containerScope as ContainerScope?, group, 0)
                            group.endGroup(false)
                        }

                        3 -> {
                            group.startReplaceGroup(1671692286)
                            val focusTarget = state as FocusTarget?
                            val navigator = selection as AppNavigator?
                            val navigateCallback = ScreenNavigateLambda(navigator, 1)
                            val eventCallback = NavigatorEventLambda(navigator, 1)
                            group.startReplaceGroup(-1608632768)
                            var remembered = group.rememberedValue()
                            // Cards.deriveState runs only on first composition; later
                            // recompositions reuse the stored result, which captured the
                            // MainViewModel present at that time.
                            if (remembered === RememberSentinel.EMPTY) {
                                remembered = Cards.deriveState(MainDerivedValue(mainViewModel, 0))
                                group.updateRememberedValue(remembered)
                            }
                            val derived = remembered as ObservedState?
                            group.endGroup(false)
                            EpgScreen.Content(focusTarget, null, null, navigateCallback, eventCallback, derived, group, 196608, 6)
                            group.endGroup(false)
                        }

                        4 -> {
                            group.startReplaceGroup(-1608626747)
                            ComposeUtils.CatalogScreen(containerScope as ContainerScope?, ContentType.Movies, group, 48)
                            group.endGroup(false)
                        }

                        5 -> {
                            group.startReplaceGroup(-1608622939)
                            ComposeUtils.CatalogScreen(containerScope as ContainerScope?, ContentType.Series, group, 48)
                            group.endGroup(false)
                        }

                        else -> {
                            group.startReplaceGroup(1672388298)
                            group.endGroup(false)
                        }
                    }
                    group.endGroup(false)
                }
            }

            else -> renderItem(p1 as ListItemScope?, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
    }

    /**
     * The grid tile path has no constant here and handles every kind value that is not matched.
     */
    companion object {
        private const val KIND_SCREEN_HOST = 2
        private const val KIND_PICKER = 0
        private const val KIND_MEDIA_FALLBACK = 1
    }
}
