/*
 * Acts as one of three composable or measure callbacks chosen by kind, casting its five untyped
 * fields to different types in each mode. Kind 0 hosts a dialog back stack entry: it ties a
 * disposable effect to the entry and shows the destination content inside the entry's local
 * owners. Kind 1 is a lazy layout measure step for a two-axis scrolling grid that measures and
 * places only the items crossing the visible window. Every other kind draws a full-size playback
 * screen with an idle timeout, two key handlers, a background and a focus group.
 */
package app.flow2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.DestinationContent
import androidx.compose.foundation.layout.SizeKt

import app.animation.AnimationFactories
import app.collections.CollectionUtils
import app.common.CommonHelpers
import app.compose.ComposeUtils
import app.constraints.ConstraintsFactory
import app.content.Composer
import app.content.Composer2
import app.content.ComposerCompanion
import app.content.MutableState
import app.content.RecomposeScopes
import app.coroutines.CoroutineScope
import app.display.ComposeUi
import app.display.PlaybackViewModel
import app.display.PlayerKeyAction
import app.display.ViewModelAction
import app.effects.EffectLambda
import app.flow3.FocusModifiers
import app.focus.KeyFilters
import app.focusrequest.FocusRequester
import app.geometry.Offset
import app.geometry.Rect
import app.geometry.Size
import app.graphics.ColorPalette
import app.graphics.ShapeDefaults
import app.ui.input.KeyPropagationMode
import app.lazylayout.LazyMeasureScope
import app.lazylayout.LazyMeasureScopeImpl
import app.lists.EmptyMapHolder
import app.nav.BackStackEntry
import app.playback.PlaybackKeyAction
import app.player.PlayerController
import app.ranges.RangeUtils
import app.runtime.ComposableLambdas
import app.saveable.SaveableStateHolder
import app.snapshots.StateList
import app.time.DurationUnit
import app.transitions.ContentLambda
import app.transitions.PlacementLambda
import app.tuples.ValuePair
import app.ui.ModifierCompanion
import app.ui.actions.Extent
import app.ui.actions.GridContent
import app.ui.actions.GridItem
import app.ui.actions.HorizontalOffsetCollector
import app.ui.actions.LayoutSnapshot
import app.ui.actions.NavigationHelper
import app.ui.actions.ScrollOffsetReader
import app.ui.actions.VerticalOffsetCollector
import app.uiutil.UiFunctions
import app.unit.Constraints
import app.util.CoreUtils

import fr.selleren.atv.modifiers.ModifierExtensions

class NavHostContent(
    val stateHolder: Any?,
    val callbacks: Any?,
    val options: Any?,
    val scope: Any?,
    val holder: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Composes either the dialog entry (kind 0) or the playback screen (any other kind); invoke
     * never calls it for kind 1, so the else branch only sees playback kinds.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val empty = ComposerCompanion.empty
        when (kind) {
            0 -> {
                // When the changed bits equal 2 and the composer reports it may skip, the whole
                // group is skipped and nothing below runs.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // In this mode stateHolder is the back stack entry, callbacks the DialogNavigator,
                // scope the dialogs list, options the saveable state holder and holder the
                // destination.
                val entry = stateHolder as BackStackEntry
                val composerImpl = composer as Composer2
                val entryChanged = composerImpl.changedInstance(entry)
                val navigator = callbacks as DialogNavigator
                val invalid = entryChanged or composerImpl.changed(navigator)
                val dialogs = scope as StateList
                var effect = composerImpl.rememberedValue()
                // A new EffectLambda is remembered on first composition (slot still empty) or when
                // the entry instance or navigator changed; otherwise the remembered one is reused.
                if (invalid || effect === empty) {
                    effect = EffectLambda(dialogs, entry, navigator, 13)
                    composerImpl.updateRememberedValue(effect)
                }
                RecomposeScopes.disposableEffect(entry, effect as Function1<Any?, Any?>, composerImpl)
                // The destination content is wrapped in a remembered composable lambda and shown
                // with the entry and saveable state holder as its local owners.
                ComposeUtils.localOwnersProvider(
                    entry, options as SaveableStateHolder,
                    ComposableLambdas.rememberComposableLambda(
                        -497631156, DestinationContent(6, holder as DialogDestination, entry), composerImpl
                    ),
                    composerImpl, 384
                )
            }
            else -> {
                // Same skip rule as kind 0, but the changed bits are masked with 0xb before being
                // compared with 2.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer2
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = SizeKt.fillMaxSize(ModifierCompanion.instance, 1.0f)
                val idleDelay = CommonHelpers.toDuration(7500, DurationUnit.MILLISECONDS)
                val composerImpl = composer as Composer2
                composerImpl.startReplaceGroup(356179858)
                // Here stateHolder is the playback view model, callbacks the player, options a
                // mutable state, and scope and holder two focus requesters.
                val viewModel = stateHolder as PlaybackViewModel
                val viewModelChanged = composerImpl.changed(viewModel)
                // The idle callback lives in its own replace group and is recreated only when the
                // view model changed, so the timeout modifier otherwise receives the same
                // function.
                var onIdle = composerImpl.rememberedValue()
                if (viewModelChanged || onIdle === empty) {
                    onIdle = ViewModelAction(viewModel, 2)
                    composerImpl.updateRememberedValue(onIdle)
                }
                val function = onIdle as Function0<Any?>
                composerImpl.endGroup(false)
                val timedModifier = ModifierExtensions.idleTimeout(modifier, idleDelay, function)
                val filter = KeyPropagationMode.BlockFiltered
                val player = callbacks as PlayerController
                // Two key handlers are stacked on the timed modifier, both in BlockFiltered mode.
                // The inner one is always enabled, with ComposeUi.keyFilter and a PlayerKeyAction
                // for the player. The outer one is enabled only while the view model's input is
                // not disabled, with KeyFilters.secondary and a PlaybackKeyAction. The result gets
                // the palette background, becomes a focus group and hosts ContentLambda with the
                // player, both focus requesters and the view model.
                BoxKt.Box(
                    FocusModifiers.focusGroup(
                        BackgroundKt.background(
                            ModifierExtensions.keyHandler(
                                ModifierExtensions.keyHandler(
                                    timedModifier, true, filter,
                                    ComposeUi.keyFilter, PlayerKeyAction(player, null, 0)
                                ),
                                !viewModel.isInputDisabled(), filter,
                                KeyFilters.secondary, PlaybackKeyAction(viewModel, player, options as MutableState, null, 2)
                            ),
                            ColorPalette.background, ShapeDefaults.rectangle
                        )
                    ),
                    null, false,
                    ComposableLambdas.rememberComposableLambda(
                        -1506869041,
                        ContentLambda(player, scope as FocusRequester, holder as FocusRequester, viewModel, 7),
                        composerImpl
                    ),
                    composerImpl, 3072, 6
                )
            }
        }
    }

    /**
     * For kind 1 the receiver is a lazy measure scope and the argument constraints, and a layout
     * result is returned. Every other kind gets a composer and changed bits and composes through
     * renderContent.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        when (kind) {
            0 -> {
                renderContent(receiver as Composer, (argument as Number).toInt())
                return Unit
            }
            1 -> {
                val layoutScope = receiver as LazyMeasureScope
                val constraints = (argument as Constraints).value
                // The viewport is the largest size the constraints allow; for example, a maximum
                // of 1920 by 1080 gives a 1920x1080 viewport.
                val viewportSize = UiFunctions.size(
                    Constraints.maxWidth(constraints).toFloat(),
                    Constraints.maxHeight(constraints).toFloat()
                )
                // In measure mode holder keeps the last LayoutSnapshot, stateHolder is the scroll
                // helper, callbacks the grid content, options the padding and scope the coroutine
                // scope for the offset collectors.
                val state = holder as MutableState
                var snapshot = state.getValue() as LayoutSnapshot?
                val scroller = stateHolder as NavigationHelper
                val content = callbacks as GridContent
                val measureScope = layoutScope as LazyMeasureScopeImpl
                val layoutDirection = measureScope.subcomposeScope.getLayoutDirection()
                val padding = options as Rect
                val coroutineScope = scope as CoroutineScope
                // Scroll bounds are only rebuilt when the items, the direction or the viewport changed.
                run cache@{
                    // The cached snapshot is kept only if it is non-null and its items, direction
                    // and viewport all match. Returning from the label skips the rebuild, but the
                    // snapshot is still stored and the items are still measured below.
                    if (snapshot != null) {
                        val items = content.items
                        if (snapshot!!.items == items &&
                            snapshot!!.layoutDirection == layoutDirection &&
                            Size.isEqual(snapshot!!.viewportSize, viewportSize)) {
                            return@cache
                        }
                    }
                    snapshot = LayoutSnapshot(content.items, layoutDirection, viewportSize)
                    val contentSize = content.contentSize
                    val paddedSize = UiFunctions.size(
                        Size.width(contentSize) + padding.left + padding.right,
                        Size.height(contentSize) + padding.top + padding.bottom
                    )
                    // Maximum scroll is the padded content minus the viewport, floored at 0:
                    // content 1000 wide with 20 padding on each side and an 800 viewport gives
                    // 240, while a 1200 viewport gives 0.
                    val maxScrollX = RangeUtils.coerceAtLeast(Size.width(paddedSize) - Size.width(viewportSize), 0.0f)
                    val maxScrollY = RangeUtils.coerceAtLeast(Size.height(paddedSize) - Size.height(viewportSize), 0.0f)
                    // Animatables and collectors are created once: after this block both
                    // animatables are non-null, so later rebuilds skip it. Starting values come
                    // from initialOffset applied to the new snapshot, and each axis gets one flow,
                    // launched in the given scope, with the viewport captured at that moment.
                    if (scroller.horizontalAnimatable == null && scroller.verticalAnimatable == null) {
                        val initial = (scroller.initialOffset.invoke(snapshot) as Offset).packedValue
                        val initialX = Offset.x(initial)
                        val initialY = Offset.y(initial)
                        scroller.horizontalAnimatable = AnimationFactories.animatable(initialX)
                        scroller.verticalAnimatable = AnimationFactories.animatable(initialY)
                        val horizontalFlow = UiFunctions.snapshotFlow(ScrollOffsetReader(scroller, 0))
                        CoreUtils.launchIn(
                            CoreUtils.onEach(HorizontalOffsetCollector(scroller, viewportSize, null), horizontalFlow),
                            coroutineScope
                        )
                        val verticalFlow = UiFunctions.snapshotFlow(ScrollOffsetReader(scroller, 1))
                        CoreUtils.launchIn(
                            CoreUtils.onEach(VerticalOffsetCollector(scroller, viewportSize, null), verticalFlow),
                            coroutineScope
                        )
                    }
                    // Each rebuild resets both axes' scroll range to 0 through its maximum and
                    // hands the new viewport to the scroller.
                    scroller.horizontal().updateBounds(0f, maxScrollX)
                    scroller.vertical().updateBounds(0f, maxScrollY)
                    scroller.updateViewport(viewportSize)
                }
                state.setValue(snapshot)
                val scrollX = (scroller.horizontal().currentValue() as Number).toFloat()
                val scrollY = (scroller.vertical().currentValue() as Number).toFloat()
                val paddingLeft = padding.left
                // The visible window is shifted back by the leading padding: scrollX 100, left
                // padding 20 and an 800 viewport give a horizontal window from 80 to 880.
                val visibleLeft = scrollX - paddingLeft
                val paddingTop = padding.top
                val visibleTop = scrollY - paddingTop
                val visibleRight = Size.width(viewportSize) + visibleLeft
                val visibleBottom = Size.height(viewportSize) + visibleTop
                // Keep only the items that intersect the visible window.
                val map = LinkedHashMap<Any?, Any?>()
                for (entry in (content.items as Map<*, *>).entries) {
                    val item = entry.value as GridItem
                    val sticky = item.stickyVertical
                    val itemWidth = (item.width as Extent).value
                    val itemHeight = (item.height as Extent).value
                    val itemX = item.x
                    // Sticky items are kept on horizontal overlap alone; the rest must also
                    // overlap vertically, where each item is tested with a top of 0. With the
                    // window 80..880, an item at x 50 and 40 wide is kept (right edge 90), while
                    // one at x 30 and 40 wide is dropped (right edge 70).
                    if (if (sticky) itemWidth + itemX > visibleLeft && itemX < visibleRight
                        else itemWidth + itemX > visibleLeft && itemX < visibleRight &&
                            0.0f + itemHeight > visibleTop && 0.0f < visibleBottom) {
                        map.put(entry.key, entry.value)
                    }
                }
                // Each kept item becomes a rectangle in viewport coordinates, in the visible map's
                // insertion order.
                val bounds = LinkedHashMap<Any?, Any?>(CollectionUtils.mapCapacity(map.size))
                for (entry in map.entries) {
                    val key = entry.key
                    val item = entry.value as GridItem
                    // Non-sticky items move up by scrollY, while sticky items ignore vertical
                    // scroll and stay at the top padding.
                    var offsetY: Float? = scrollY
                    if (item.stickyVertical) {
                        offsetY = null
                    }
                    val appliedY = if (offsetY != null) offsetY.toFloat() else 0.0f
                    // For example, x 50 with scrollX 100 and left padding 20 gives a left edge of
                    // -30.
                    val left = item.x - scrollX + paddingLeft
                    val top = 0.0f - appliedY + paddingTop
                    val itemWidth = (item.width as Extent).value
                    val itemHeight = (item.height as Extent).value
                    bounds.put(key, Rect(left, top, itemWidth + left, itemHeight + top))
                }
                val list = ArrayList<Any?>(bounds.size)
                for (entry in bounds.entries) {
                    // Keys must be numbers, since each one is the item index passed to measure.
                    val index = (entry.key as Number).toInt()
                    val rect = entry.value as Rect
                    // Sizes are truncated to Int and measured with exact constraints; a negative
                    // width or height throws before measure is called.
                    val width = rect.width().toInt()
                    val height = rect.height().toInt()
                    if (width < 0 || height < 0) {
                        CommonHelpers.throwIllegalArgument("width($width) and height($height) must be >= 0")
                    }
                    val placeables = measureScope.measure(index, ConstraintsFactory.create(width, width, height, height))
                    // Each placeable list is paired with its rectangle's top-left offset for the
                    // placement lambda.
                    val position = ComposeUtils.offset(rect.left, rect.top)
                    val offset = Offset(position)
                    list.add(ValuePair(placeables, offset))
                }
                val contentSize = content.contentSize
                val paddedSize = UiFunctions.size(
                    Size.width(contentSize) + paddingLeft + padding.right,
                    Size.height(contentSize) + paddingTop + padding.bottom
                )
                // The layout is the padded content size capped by the maximum constraints: a
                // padded 1040 by 600 under a maximum of 800 by 1000 gives 800 by 600.
                val layoutWidth = Math.min(Size.width(paddedSize).toInt(), Constraints.maxWidth(constraints))
                val layoutHeight = Math.min(Size.height(paddedSize).toInt(), Constraints.maxHeight(constraints))
                val placement = PlacementLambda(5, list)
                return measureScope.layout(layoutWidth, layoutHeight, EmptyMapHolder.instance, placement)
            }
            else -> {
                renderContent(receiver as Composer, (argument as Number).toInt())
                return Unit
            }
        }
    }
}
