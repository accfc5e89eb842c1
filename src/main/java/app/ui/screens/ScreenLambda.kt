/*
 * Groups several Compose callbacks in one class and picks the behaviour by kind. Kind 0 splits a
 * bounded width into fixed grid columns and returns their sizes and positions, kind 2 launches a
 * transition seek on a coroutine scope, and every other kind runs as a composable body through
 * renderContent. Kind 4 builds a side panel: it remembers focus and positioning state, derives the
 * visible items and a scroll condition, runs two focus effects, and lays out a focusable,
 * key-filtered LazyColumn inside a Box node. The three stored values mean different things per
 * kind and are cast where used, so a kind paired with the wrong values fails at the cast.
 */
package app.ui.screens

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import components.PanelSection
import derived.DerivedItems
import fr.selleren.atv.modifiers.filterKeys
import input.KeyFilterMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import panel.FocusOnPositionedEffect
import panel.FocusScrollEffect
import panel.PanelKeyHandler
import panel.PanelListContent
import scroll.ListScrollCondition
import sources.PanelSource
import state.PanelState
import theme.AppColors
import theme.ThemeConfig
import transitions.TransitionSeekTask
import updates.StateWriter

class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Kinds 0 and 2 use p1 and p2 as their own inputs; all other kinds read them as the composer
     * and the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                // Column widths are cut from the maximum width, so an unbounded maximum is
                // rejected with the standard grid message.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val contentPadding = first as PaddingValues
                val startPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
                val horizontalPadding = contentPadding.calculateEndPadding(LayoutDirection.Ltr) + startPadding
                // gridWidth is the space left for cells once the start and end padding, both
                // resolved for left-to-right layout, are rounded to pixels and subtracted.
                val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                val columns = second as GridCells
                val horizontalArrangement = third as Arrangement.Horizontal
                val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
                // The cast limits this branch to GridCells.Fixed; any other column kind fails
                // here.
                val count = (columns as GridCells.Fixed).count
                // Example: gridWidth 1000, three columns and spacing 10 give availableSize 980,
                // slotSize 326 and remainder 2, so the sizes become 327, 327 and 326.
                val availableSize = gridWidth - (count - 1) * spacing
                val slotSize = availableSize / count
                val remainingPixels = availableSize % count
                // The first remainingPixels columns get one extra pixel
                val sizesList = ArrayList<Int>(count)
                for (index in 0 until count) {
                    sizesList.add((if (index < remainingPixels) 1 else 0) + slotSize)
                }
                val sizes = sizesList.toIntArray()
                val positions = IntArray(sizes.size)
                with(horizontalArrangement) {
                    // The arrangement writes each column's start offset into positions; with
                    // spacedBy(10), the example above yields 0, 337 and 674, which fills the full
                    // 1000.
                    density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions)
                }
                return LazyGridSlots(sizes, positions)
            }
            2 -> {
                // p1 is the seek fraction; launch returns at once, so the seek runs after this
                // call has already returned Unit.
                val fraction = (p1 as Number).toFloat()
                (first as CoroutineScope).launch(
                    block = TransitionSeekTask(
                        fraction,
                        second as SeekableTransitionState<*>,
                        third as NavBackStackEntry,
                        null
                    )
                )
                return Unit
            }
            else -> {
                renderContent(composer = p1 as Composer, changed = (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Runs the composable body for the kind: 1 provides common composition locals around the
     * stored content, 3 calls a stored function with a list and a Boolean state, 4 builds the side
     * panel, and any other kind calls PanelSection.
     */
    fun renderContent(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            1 -> {
                // A body is skipped only when the changed bits report no relevant change and the
                // composer is in a skipping pass; otherwise it runs in full.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ProvideCommonCompositionLocals(
                    first as AndroidComposeView,
                    second as UriHandler,
                    third as (Composer, Int) -> Unit,
                    composer,
                    0
                )
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val function = first as (Any?, Any?, Any?, Any?) -> Any?
                val list = second as List<*>
                // Reading the state's value during composition makes this body recompose when the
                // value changes; the value must be a Boolean.
                val value = (third as MutableState<*>).value as Boolean
                function.invoke(list, value, composer, 0)
            }
            4 -> {
                // This mask is 0xb rather than 3, so the 8 bit must also be clear before the panel
                // can be skipped.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(716447612)
                // Each remember block below follows one pattern: read the slot, create the value
                // only when the slot holds Composer.Empty, then store it, so the value survives
                // recomposition.
                var isPositionedValue = composer.rememberedValue()
                if (isPositionedValue === Composer.Empty) {
                    // isPositioned starts false, is handed to the position listener below, and
                    // keys the first effect.
                    isPositionedValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(isPositionedValue)
                }
                val isPositioned = isPositionedValue as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(716449979)
                var focusStateValue = composer.rememberedValue()
                if (focusStateValue === Composer.Empty) {
                    // focusState starts null, is handed to the focus listener below, and keys the
                    // second effect.
                    focusStateValue = mutableStateOf<FocusState?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(focusStateValue)
                }
                val focusState = focusStateValue as MutableState<FocusState?>
                composer.endReplaceGroup()
                // The list state starts at item 0 and feeds both the scroll condition and the
                // LazyColumn.
                val listState = rememberLazyListState(0, composer, 0, 3)
                composer.startReplaceGroup(716456294)
                val source = third as PanelSource
                val selection = second as State<*>
                var itemsValue = composer.rememberedValue()
                if (itemsValue === Composer.Empty) {
                    // Remembered without keys, so the derived state built from the first source
                    // and selection is kept for the life of this composition; derivedStateOf
                    // recomputes it only when states read in its calculation change.
                    itemsValue = derivedStateOf(DerivedItems(16, source, selection))
                    composer.updateRememberedValue(itemsValue)
                }
                val items = itemsValue as State<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(716519387)
                var canScrollValue = composer.rememberedValue()
                if (canScrollValue === Composer.Empty) {
                    canScrollValue = derivedStateOf(ListScrollCondition(listState, 1))
                    composer.updateRememberedValue(canScrollValue)
                }
                val canScroll = canScrollValue as State<Boolean>
                composer.endReplaceGroup()
                val focusManager = composer.consume(LocalFocusManager)
                // LaunchedEffect cancels and relaunches its task whenever a key changes, so this
                // effect restarts each time isPositioned flips.
                LaunchedEffect(isPositioned.value, FocusOnPositionedEffect(focusManager, isPositioned, null), composer)
                // Keyed on both the focus state and the scroll condition, so a change in either
                // one restarts this effect; it also receives the remembered items.
                LaunchedEffect(
                    focusState.value,
                    canScroll.value,
                    FocusScrollEffect(focusManager, focusState, canScroll, items, null),
                    composer
                )
                val fullWidth = Modifier.fillMaxWidth(1.0f)
                val filterMode = KeyFilterMode.BlockFiltered
                val keys = setOf(Key.DirectionUp, Key.DirectionDown, Key.DirectionRight)
                composer.startReplaceGroup(716554251)
                val openState = first as MutableState<*>
                // The handler captures openState and selection, so it is rebuilt when either
                // compares unequal to its previous value; otherwise the remembered handler is
                // reused.
                val handlerInvalid = composer.changed(openState) or composer.changed(selection)
                var keyHandlerValue = composer.rememberedValue()
                if (handlerInvalid || keyHandlerValue === Composer.Empty) {
                    keyHandlerValue = PanelKeyHandler(openState, selection, null, 0)
                    composer.updateRememberedValue(keyHandlerValue)
                }
                val keyHandler = keyHandlerValue as (Any?, Any?, Any?) -> Any?
                composer.endReplaceGroup()
                val panelModifier = fullWidth.filterKeys(true, filterMode, keys, keyHandler)

                // Box node holding the side panel
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The key hash, composition locals and materialized modifier are gathered first
                // and written into the node once it has been created or reused.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(panelModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new ComposeUiNode is created only while inserting, which is the first
                // composition at this position; later passes reuse the existing node.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash costs no node update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Within the Box, the panel is aligned to the vertical centre of the end edge and
                // takes 35% of the width and the full height, on a rectangle filled with
                // AppColors.panelBackground.
                val panelArea = with(BoxScopeInstance) { Modifier.align(Alignment.CenterEnd) }
                    .fillMaxWidth(0.35f)
                    .fillMaxHeight(1.0f)
                val withBackground = panelArea.background(AppColors.panelBackground(composer), RectangleShape)
                composer.startReplaceGroup(-1701160244)
                var focusListenerValue = composer.rememberedValue()
                if (focusListenerValue === Composer.Empty) {
                    focusListenerValue = StateWriter(focusState, 5)
                    composer.updateRememberedValue(focusListenerValue)
                }
                val focusListener = focusListenerValue as (FocusState) -> Unit
                composer.endReplaceGroup()
                // onFocusChanged sits before focusable, so it observes the focus state of that
                // focusable element.
                val focusableArea = withBackground.onFocusChanged(focusListener).focusable()
                composer.startReplaceGroup(-1701157840)
                var positionListenerValue = composer.rememberedValue()
                if (positionListenerValue === Composer.Empty) {
                    positionListenerValue = StateWriter(isPositioned, 6)
                    composer.updateRememberedValue(positionListenerValue)
                }
                val positionListener = positionListenerValue as (LayoutCoordinates) -> Unit
                composer.endReplaceGroup()
                // The position listener is called with the list's coordinates whenever its global
                // position may have changed.
                val listModifier = focusableArea.onGloballyPositioned(positionListener)
                // Content padding is 48 dp at start and end and 27 dp at top and bottom, with 12
                // dp between items.
                val contentPadding = PaddingValues(48.dp, 27.dp, 48.dp, 27.dp)
                val arrangement = Arrangement.spacedBy(12.dp)
                composer.startReplaceGroup(-1701147663)
                val selectionChanged = composer.changed(selection)
                var listContentValue = composer.rememberedValue()
                // The list content is rebuilt when selection compares unequal to its last value;
                // items is a single remembered State whose identity never changes, so it needs no
                // check.
                if (selectionChanged || listContentValue === Composer.Empty) {
                    listContentValue = PanelListContent(selection, items, 0)
                    composer.updateRememberedValue(listContentValue)
                }
                val listContent = listContentValue as (LazyListScope) -> Unit
                composer.endReplaceGroup()
                // The LazyColumn gets the modifier chain built above and the remembered list
                // state, so its scroll position is kept across recompositions.
                LazyColumn(
                    listModifier,
                    listState,
                    contentPadding,
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    listContent,
                    composer,
                    24576,
                    232
                )
                // endNode closes the Box node opened by startReusableNode, with the LazyColumn as
                // its only child.
                composer.endNode()
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any other kind hands the stored column scope, theme config and panel state to
                // PanelSection.
                PanelSection(first as ColumnScope, second as ThemeConfig, third as PanelState, composer, 384)
            }
        }
    }
}
