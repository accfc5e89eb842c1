/*
 * Each instance pairs a numeric kind with two captured objects, and invoke picks a branch by kind:
 * throwable handlers, placement blocks, key handlers, effect setup and single-purpose callbacks.
 * The meaning and type of first and second change with kind, and every branch casts them
 * unchecked, so a kind built with the wrong objects fails with ClassCastException when called, not
 * when constructed. Kinds 0, 2, 13 and 20 reach invoke(Throwable), kinds 1, 4, 11, 15, 16 and 17
 * reach drawContent, 8 and 9 reach handleKeyEvent, and 6, 10, 18, 19, 25, 26, 27 and any unmatched
 * kind fall through to produceResult.
 */
package app.callbacks

import activityresult.LauncherDisposer
import activityresult.ResultLauncher

import android.content.ClipDescription
import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.InputDevice
import android.view.KeyEvent

import androidx.compose.ui.focus.b_2
import androidx.compose.ui.input.key.a
import androidx.lifecycle.o_2
import androidx.lifecycle.p_2
import androidx.lifecycle.s_2
import androidx.lifecycle.u_2

import composables.RestartableLambda
import contextmenu.MenuBuilder
import contextmenu.MenuState
import effects.AnimatableValue
import effects.EffectHandle
import effects.EmptyEffectHandle
import fonts.DefaultFamily
import fonts.FontResolver
import fonts.GenericFamily
import fonts.TypefaceCache
import fonts.TypefaceRequest
import fonts.TypefaceResult
import graphicsblocks.LayerBlockElement
import graphicsblocks.LayerBlockHolder
import interactions.InteractionEvent
import interactions.InteractionSink
import keyevents.KeyEventWrapper
import keytypes.KeyTypes
import layers.DrawLayer
import lazygrid.ChildConstraints
import lazygrid.ItemSpan
import lazygrid.LineProvider
import lazygrid.MeasuredItem
import lazyitems.ItemPlacementAnimation
import lazyitems.ItemRegistry
import lazyitems.StopAnimationTask
import mathutil.Rounding
import menuitems.ActionLabel
import menuitems.ListenerOwner
import menuitems.RegisteredListener
import modifiers.LayerModifier
import modifiers.UiModifier
import navhost.NavEntry
import navigation.HostNavigationController
import nodes.TreeNode
import offsets.IntOffsets
import pairs.ValuePair
import permissions.PermissionStateHolder
import placement.Placeable
import placement.PlacementScope
import platform.AndroidClipboard
import platform.ConfigurationCallbacks
import platform.ContentLambda
import platform.HostComposition
import platform.KeyboardControl
import platform.MemoryCallbacks
import platform.UiFrameDispatcher
import platform.ViewOwners
import runtime.DisposableResult
import runtime.DisposableScope
import runtime.FrameAwaiter
import runtime.FrameAwaiterRegistry
import runtime.SnapshotMutableValue
import runtime.StateEntry
import runtime.ValueState
import selection.MenuActionLambda
import selection.SelectionManager
import tasks.TaskLauncher
import textinput.HandleState
import textinput.KeyCodes
import textinput.LayoutResultHolder
import textinput.MenuAction
import textinput.TextFieldState
import textlayout.LayoutResult
import textlayout.TextRanges
import units.PackedConstraints
import units.PackedOffset
import valuecallbacks.ValueCallback

import kotlin.Unit
import kotlin.jvm.internal.Lambda

/** Merged callback whose behaviour is selected by [kind]. */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds kind 10 with the sink as first and the state as second, the order produceResult reads
     * them in; swapping them would break its casts.
     */
    constructor(state: ValueState<*>, sink: InteractionSink) : this(10, sink, state)

    /**
     * Removes the captured awaiter and clears hasAwaitersFlag to 0 once the list is empty; the
     * emptiness test and the reset sit in the same lock, so no other holder of that lock can add
     * an awaiter between them.
     */
    private fun removeAwaiter() {
        val registry = first as FrameAwaiterRegistry
        val lock = registry.lock
        val awaiter = second as FrameAwaiter
        synchronized(lock) {
            registry.awaiters.remove(awaiter)
            if (registry.awaiters.isEmpty()) {
                registry.hasAwaitersFlag.set(0)
            }
        }
    }

    /**
     * Runs the setup side of an effect and returns a handle built from the same objects the setup
     * used; no branch reads the scope.
     */
    fun produceResult(scope: DisposableScope): DisposableResult = when (kind) {
        6 ->
            run {
                val obs = first as ItemRegistry
                val observer = second
                // The observer is removed from items during setup itself, before the handle is
                // built.
                obs.items.remove(observer)
                EffectHandle(4, obs, observer)
            }
        10 ->
            run {
                val state = second as ValueState<*>
                val l = first as InteractionSink
                EffectHandle(5, state, l)
            }
        18 ->
            run {
                var ctx = first as Context
                var lis = second as ConfigurationCallbacks
                // Registers on the application context rather than on the given one, while the
                // handle still receives the given context and the listener.
                ctx.applicationContext.registerComponentCallbacks(lis)
                EffectHandle(6, ctx, lis)
            }
        19 ->
            run {
                var ctx = first as Context
                var lis = second as MemoryCallbacks
                ctx.applicationContext.registerComponentCallbacks(lis)
                EffectHandle(7, ctx, lis)
            }
        25 ->
            run {
                val owner = first as HostNavigationController
                val lifecycle = second as u_2
                // Only a different owner triggers a swap: c is called on the previous owner's
                // lifecycle with the observer, the new owner is stored, and a is called on its
                // lifecycle. Passing the same owner again leaves everything untouched.
                if (lifecycle != owner.lifecycleOwner) {
                    owner.lifecycleOwner?.lifecycle?.c(owner.lifecycleObserver)
                    owner.lifecycleOwner = lifecycle
                    lifecycle.lifecycle.a(owner.lifecycleObserver)
                }
                EmptyEffectHandle()
            }
        26 ->
            run {
                val state = first as StateEntry
                val lifecycle = second as NavEntry
                EffectHandle(9, state, lifecycle)
            }
        27 ->
            run {
                val s = first as PermissionStateHolder
                // The launcher is stored on the holder as part of setup, and the disposer receives
                // the holder rather than the launcher.
                s.launcher = second as ResultLauncher
                LauncherDisposer(s, 10)
            }
        else ->
            run {
                val s = first as p_2
                val s_ = second as s_2
                s.a(s_)
                EffectHandle(10, s, s_)
            }
    }

    /**
     * Places children for the placement kinds; any kind other than 1, 4, 11, 15 and 16 takes the
     * last branch and expects a Placeable and a LayerBlockHolder.
     */
    fun drawContent(scope: PlacementScope) {
        when (kind) {
            1 -> {
                val painter = first as Placeable
                val animation = second as OffsetNode
                val progress = (animation.offsetAnimation.currentValue() as Number).toFloat()
                // The offset is the animation's current value times extent, negated and rounded,
                // and it goes in as the first coordinate with 0 as the second; for example,
                // progress 0.25 and extent 400 give -100.
                val yVal = -(progress) * animation.extent()
                PlacementScope.placeWithLayerDefault(scope, painter, Rounding.round(yVal), 0, null, 12)
            }
            4 -> {
                val states = first as List<MeasuredItem>
                val leftContext = second as ValueState<*>
                for (state in states) {
                    // Int.MIN_VALUE in mainAxisLayoutSize marks an item whose position has not
                    // been computed, so placing it is rejected.
                    if (state.mainAxisLayoutSize == Int.MIN_VALUE) throw IllegalArgumentException("position() should be called first")
                    val fragments = state.placeables
                    for (i in fragments.indices) {
                        val painter = fragments[i] as Placeable
                        val isVertical = state.isVertical
                        // checkEnd is minOffset pulled back by the placeable's main-axis size, and
                        // checkStart is maxOffset; together they bound the range tested below.
                        val checkEnd = state.minOffset - (if (isVertical) painter.height else painter.width)
                        val checkStart = state.maxOffset
                        var queuePosition = state.offset
                        val hitPosition = state.animator.animationFor(i, state.key)
                        val parent: DrawLayer?
                        if (hitPosition != null) {
                            // With a placement animation, the item is placed at its offset plus
                            // the animation's placementDelta, on the animation's layer; the
                            // unshifted main-axis position is used only for the range test.
                            val hitRect = PackedOffset.plus(queuePosition, hitPosition.placementDelta())
                            val posStart = state.mainAxis(queuePosition)
                            val posEnd = state.mainAxis(hitRect)

                            // True when the unshifted and the shifted main-axis positions both lie
                            // at or before checkEnd, or both lie at or after checkStart.
                            val inView = (posStart <= checkEnd && posEnd <= checkEnd) ||
                                (posStart >= checkStart && posEnd >= checkStart)

                            // Only a running animation is stopped, and the stop is launched as a
                            // StopAnimationTask on the animation's scope instead of being done
                            // inline.
                            if (inView && hitPosition.isRunningState.value as Boolean) {
                                val host = hitPosition
                                val tick = StopAnimationTask(host, null)
                                TaskLauncher.launch(host.scope, null, null, tick, 3)
                            }

                            parent = hitPosition.layer
                            queuePosition = hitRect
                        } else {
                            parent = null
                        }
                        // Reversed layouts mirror only the main axis. The packed offset keeps its
                        // first component in the high 32 bits and its second in the low 32, and
                        // the mirrored one becomes mainAxisLayoutSize minus the coordinate minus
                        // the placeable's size. For example, a vertical item at 100 with height 50
                        // in a size of 1000 lands at 850, and the other coordinate stays
                        // unchanged.
                        if (state.isReversed) {
                            val dragEnd = (queuePosition shr 32).toInt()
                            val dragStart = (queuePosition and 4294967295L).toInt()
                            val shiftX = if (isVertical) dragEnd else (state.mainAxisLayoutSize - dragEnd - (if (isVertical) painter.height else painter.width))
                            val shiftY = if (isVertical) (state.mainAxisLayoutSize - dragStart - (if (isVertical) painter.height else painter.width)) else dragStart
                            queuePosition = IntOffsets.of(shiftX, shiftY)
                        }
                        // visualOffset is added after mirroring, so it is never reflected, and the
                        // final position is stored on the animation.
                        val finalPosition = PackedOffset.plus(queuePosition, state.visualOffset)
                        if (hitPosition != null) {
                            hitPosition.finalOffset = finalPosition
                        }
                        // Vertical items use absolute placement and horizontal ones the relative
                        // calls; with a layer, the vertical path marks the placeable placed and
                        // then adds its placementOffset itself.
                        if (isVertical) {
                            if (parent != null) {
                                PlacementScope.markPlaced(scope, painter)
                                painter.placeAt(PackedOffset.plus(finalPosition, painter.placementOffset), 0.0f, parent)
                            } else {
                                PlacementScope.placeAbsolute(scope, painter, finalPosition)
                            }
                        } else {
                            if (parent != null) {
                                PlacementScope.placeRelativeWithLayer(scope, painter, finalPosition, parent)
                            } else {
                                PlacementScope.placeRelative(scope, painter, finalPosition)
                            }
                        }
                    }
                }
                leftContext.value
            }
            11 -> {
                // The first list pairs placeables with fixed packed offsets; the second pairs them
                // with an optional offset provider that is evaluated now, and a missing provider
                // places at offset 0. A null list is skipped.
                val cutList = first as List<ValuePair<*, *>>?
                val underlineList = second as List<ValuePair<*, *>>?
                if (cutList != null) {
                    for (item in cutList) {
                        val painter = item.first as Placeable
                        val offset = item.second as PackedOffset
                        PlacementScope.placeOffset(scope, painter, offset.packedValue)
                    }
                }
                if (underlineList != null) {
                    for (item in underlineList) {
                        val painter = item.first as Placeable
                        val offset = item.second as (() -> Any?)?
                        val resolved = offset?.let { (it() as PackedOffset).packedValue } ?: 0L
                        PlacementScope.placeOffset(scope, painter, resolved)
                    }
                }
            }
            15 -> {
                val painter = first as Placeable
                val v = second as LayerModifier
                scope.placeWithLayer(painter, 0, 0, v.layerBlock)
            }
            16 -> {
                val painter = first as Placeable
                val p = second as LayerBlockElement
                PlacementScope.placeWithLayerDefault(scope, painter, 0, 0, p.layerBlock, 4)
            }
            else -> {
                PlacementScope.placeWithLayerDefault(scope, first as Placeable, 0, 0, (second as LayerBlockHolder).layerBlock, 4)
            }
        }
    }

    /**
     * Returns true only when the event is consumed. Kind 8 handles one key while in selection
     * mode, and every other kind runs the device-filtered navigation branch.
     */
    fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
        when (kind) {
            8 -> {
                // Consumes the event only when the field is in Selection handle state, the key
                // code is 4 and the event type matches 1; the selection is then cleared with a
                // null argument.
                if (((first as TextFieldState).handleState() == HandleState.Selection) && keyEvent.keyCode == 4) {
                    if (KeyTypes.matches(a.c(keyEvent), 1)) {
                        (second as SelectionManager).deselect(null)
                        return true
                    }
                }
                return false
            }
            else -> {
                val device: InputDevice? = keyEvent.device
                // A missing or virtual device, or one that does not support source 513, leaves the
                // event unconsumed.
                val supportedSource = (device != null) && device.supportsSource(513) && !device.isVirtual
                if (!supportedSource) return false
                val isKeyDown = KeyTypes.matches(a.c(keyEvent), 2)
                val hasModifiers = keyEvent.source != 257
                // Both the event type check and the source check must pass before any key code is
                // examined.
                if (isKeyDown && hasModifiers) {
                    val focusOwner = first as b_2
                    val typedLambda = second as TextFieldState
                    when {
                        // Key codes 19 to 22 each pass a different number to e on the focus object
                        // and return its result unchanged.
                        KeyCodes.matches(19, keyEvent) -> return focusOwner.e(5)
                        KeyCodes.matches(20, keyEvent) -> return focusOwner.e(6)
                        KeyCodes.matches(21, keyEvent) -> return focusOwner.e(3)
                        KeyCodes.matches(22, keyEvent) -> return focusOwner.e(4)
                        // Key code 23 shows the keyboard through the field's controller when one
                        // exists, and it reports the event consumed even when none does.
                        KeyCodes.matches(23, keyEvent) -> {
                            val pressedKeys = typedLambda.keyboardController
                            if (pressedKeys != null) {
                                (pressedKeys as KeyboardControl).show()
                            }
                            return true
                        }
                    }
                }
                return false
            }
        }
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        0, 2, 13, 20 -> {
            invoke(value as Throwable?)
            Unit
        }
        1, 4, 11, 15, 16, 17 -> {
            drawContent(value as PlacementScope)
            Unit
        }
        3 -> {
            // Builds one (item index, constraints) pair per span of the requested line. Indices
            // count up from firstItemIndex, and each span's constraints start at the sum of the
            // earlier spans. For example, spans 2 and 1 with firstItemIndex 10 give (10,
            // constraintsFor(0, 2)) and (11, constraintsFor(2, 1)).
            val intValue = (value as Number).toInt()
            val line = (first as LineProvider).lineAt(intValue)
            val spans = line.spans
            val list = ArrayList<Any?>(spans.size)
            val childConstraints = second as ChildConstraints
            val size = spans.size
            var itemIndex = line.firstItemIndex
            var start = 0
            for (i in 0 until size) {
                val span = (spans[i] as ItemSpan).packedValue.toInt()
                val constraints = childConstraints.constraintsFor(start, span)
                list.add(ValuePair(itemIndex, PackedConstraints(constraints)))
                itemIndex++
                start += span
            }
            list
        }
        5 -> {
            // Copies the animation's current value into the layer's alpha, then calls onInvalidate
            // on the placement animation.
            val animation = value as AnimatableValue
            (first as DrawLayer).setAlpha((animation.currentValue() as Number).toFloat())
            (second as ItemPlacementAnimation).onInvalidate.invoke()
            Unit
        }
        7 -> {
            // Publishes the layout result to the holder's state before forwarding it to the
            // optional callback; either one may be null and is then skipped.
            val result = value as LayoutResult
            val holder = first as LayoutResultHolder?
            if (holder != null) {
                holder.resultState.value = result
            }
            val callback = second as Function1<Any?, Any?>?
            if (callback != null) {
                callback.invoke(result)
            }
            Unit
        }
        // Kind 8 reaches the selection branch of handleKeyEvent and kind 9 its navigation branch,
        // both with the native event.
        8, 9 -> handleKeyEvent((value as KeyEventWrapper).nativeKeyEvent)
        // Adds Cut, Copy, Paste and Select all in that order, each with a MenuActionLambda index
        // from 0 to 3 that matches its position. Cut needs a non-collapsed selection and an
        // editable field, while Copy needs only the selection.
        12 -> {
            val builder = value as MenuBuilder
            val manager = first as SelectionManager
            val hasSelection = !TextRanges.isCollapsed(manager.fieldValue().selection)
            val menuState = second as MenuState
            val cutEnabled = hasSelection && manager.editableState.value as Boolean
            MenuBuilder.addItem(builder, ActionLabel(MenuAction.Cut, 2), cutEnabled, MenuActionLambda(menuState, manager, 0))
            MenuBuilder.addItem(builder, ActionLabel(MenuAction.Copy, 2), hasSelection, MenuActionLambda(menuState, manager, 1))
            var pasteEnabled = false
            if (manager.editableState.value as Boolean) {
                val clipboard = manager.clipboard
                if (clipboard != null) {
                    val primaryClipDescription: ClipDescription? =
                        (clipboard as AndroidClipboard).clipboardManager.primaryClipDescription
                    if (primaryClipDescription != null && primaryClipDescription.hasMimeType("text/*")) {
                        pasteEnabled = true
                    }
                }
            }
            MenuBuilder.addItem(builder, ActionLabel(MenuAction.Paste, 2), pasteEnabled, MenuActionLambda(menuState, manager, 2))
            // Select all is off only when the selection length already equals the text length. For
            // text of length 3 selected from 0 to 3 it is off, and for a collapsed cursor in
            // non-empty text it is on.
            val selectAllEnabled =
                TextRanges.length(manager.fieldValue().selection) != manager.fieldValue().annotatedText.text.length
            MenuBuilder.addItem(builder, ActionLabel(MenuAction.SelectAll, 2), selectAllEnabled, MenuActionLambda(menuState, manager, 3))
            Unit
        }
        // The value is written first, so the optional listener runs after the new value is stored.
        14 -> {
            (first as SnapshotMutableValue).assign(value)
            val listener = second as ValueCallback?
            if (listener != null) {
                listener.onValueChanged(value)
            }
            Unit
        }
        21 -> {
            val owners = value as ViewOwners
            val composition = first as HostComposition
            // A disposed composition ignores the call. The first call stores the content and calls
            // a on the lifecycle with the composition. Later calls set the content right away once
            // b() of the lifecycle is at least CREATED, and otherwise only store it.
            if (!composition.disposed) {
                val lifecycle = owners.lifecycleOwner.lifecycle
                val content = second as Function2<Any?, Any?, Any?>
                composition.lastContent = content
                if (composition.attachedLifecycle == null) {
                    composition.attachedLifecycle = lifecycle
                    lifecycle.a(composition)
                } else if (lifecycle.b().isAtLeast(o_2.CREATED)) {
                    val target = composition.composition
                    val contentLambda = ContentLambda(composition, content, 1)
                    target.setContent(RestartableLambda(-2000640158, contentLambda, true))
                }
            }
            Unit
        }
        22 -> {
            val resolver = first as FontResolver
            val request = second as TypefaceRequest
            val family = request.family
            val typefaces = resolver.platformAdapter.typefaces
            val style = request.style
            val weight = request.weight
            // A null or DefaultFamily request uses the default typeface and a GenericFamily uses
            // the generic lookup, both marked cacheable; any other family type throws
            // IllegalStateException.
            val result: TypefaceResult?
            if (family == null || family is DefaultFamily) {
                val typeface: Typeface? = typefaces.defaultTypeface(weight, style)
                result = TypefaceResult(typeface, true)
            } else if (family is GenericFamily) {
                val typeface: Typeface? = typefaces.genericTypeface(family, weight, style)
                result = TypefaceResult(typeface, true)
            } else {
                result = null
            }
            if (result == null) {
                throw IllegalStateException("Could not load font")
            }
            result
        }
        23 -> {
            val cache = first as TypefaceCache
            val request = second as TypefaceRequest
            // Under the cache lock, a cacheable result replaces the entry for the request, and a
            // non-cacheable one removes any existing entry, so an older result for that request is
            // dropped.
            synchronized(cache.lock) {
                val result = value as TypefaceResult
                if (result.cacheable) {
                    cache.entries.put(request, result)
                } else {
                    cache.entries.remove(request)
                }
            }
            Unit
        }
        // The incoming modifier comes first and the captured one is chained after it.
        24 -> {
            val modifier = value as UiModifier
            (first as TreeNode).applyModifier(modifier.then(second as UiModifier))
            Unit
        }
        28 -> {
            val granted = value as Boolean
            val holder = first as PermissionStateHolder
            // Refreshes the holder's status state before calling the callback with the grant flag,
            // so the status is already updated when the callback runs.
            val status = holder.readStatus()
            holder.statusState.value = status
            (second as Function1<Any?, Any?>).invoke(granted)
            Unit
        }
        else -> produceResult(value as DisposableScope)
    }

    /**
     * No branch reads the cause, so each kind does the same cleanup whether or not an error
     * occurred.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> (first as InteractionSink).emitNow(second as InteractionEvent)
            2 -> (first as ListenerOwner).registry.unregister(second as RegisteredListener)
            13 -> removeAwaiter()
            else -> {
                // Kind 20, and any other kind not matched here, removes the frame callback under
                // the dispatcher's lock, so the removal does not interleave with other code that
                // holds that lock.
                val dispatcher = first as UiFrameDispatcher
                val callback = second as Choreographer.FrameCallback
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
            }
        }
    }
}
