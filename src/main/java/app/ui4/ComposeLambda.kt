/*
 * Runs many small Compose bodies from one three-argument function class: the integer kind, fixed
 * at construction, picks the body, and value holds the one captured object that body casts to its
 * own type. invoke dispatches on kind. Kinds 0 and 2 go to measure, while 6, 9, 11 and every
 * unlisted kind go to scopeContent; the rest run inline. Kind 3 remembers an ItemSignal holding
 * the minimum text size and wraps it in a new kind-2 instance, which measure later reads, so kinds
 * 3 and 2 work as a pair. Composable bodies compute dirty bits and skip when unchanged, and each
 * startReplaceGroup is closed by end(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import basictext.DispatchSignal
import basictext.ItemSignal
import bounds.RangeUtils
import channel.ChannelState
import app.ui.model.ChannelInfo
import app.timeline.FlowUtils
import entries.ListEntry
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import foundation.ComposedValue
import foundation.PainterValue
import graphics.Color
import graphics.SolidColor
import helpers.ComposeHelpers
import app.home3.HomeItem
import icons.IconCache
import images.CoroutineUtils
import kotlin.jvm.internal.Lambda
import layout.ContentScales
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope
import lazylist.AppGuide
import maps.EmptyMap
import material.ColorScheme
import material.ColorSchemeLocals
import material.IconComposables
import app.ui3.TextComponent
import app.ui3.ThemeLocal
import app.ui3.ThemeValues
import navhost.NavigationController
import app.navigation.AppNavigator
import app.navigation.ConfirmationDestination
import app.ui.actions.NavigationHelper
import node.ComposeUiNodeSetters
import platform.CompositionLocals
import playback.ProgressSource
import playback.TimeTextLambda
import app.ui4.SeekBarCalls as SeekBarComposables
import app.content.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.StateHolder
import app.content.StateHolder2
import app.ui.lambda.DialogScope
import scopes.RowContentScope
import app.ui.lambda.SurfaceScope
import app.home.ListeningControl
import support.Outlined
import text.TextStyle
import ui.Alignments
import ui.Modifier
import ui.Modifiers
import unit.Constraints
import unit.Density
import unit.LayoutDirection
import vector.ImageVectorBuilder
import vector.VectorDefaults

// Composable and measure lambdas sharing one class; kind selects the body.
class ComposeLambda(@JvmField val value: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Shared body for the SurfaceScope kinds; invoke passes the caller's changed bits through
     * untouched. Kinds 6 and 11 forward scope or read it, so they compute dirty bits for it before
     * deciding to skip. Kind 9 and the fallback never touch scope and check only the caller's
     * bits.
     */
    fun scopeContent(scope: SurfaceScope, composer: Composer, changed: Int) {
        // Base modifier that kinds 9 and 11 build their modifier chains on.
        val modifier = Modifiers.empty
        val kind = this.kind
        val captured = value
        when (kind) {
            6 -> {
                var dirty = changed
                // When the caller's bits leave it open whether scope changed, ask the composer and
                // record 4 if it reports a change, 2 otherwise.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Skip when nothing the content reads has changed
                if ((dirty and 0x5b) == 18) {
                    val current = composer as ComposerImpl
                    // Unchanged inputs alone do not skip; the composer must also be skipping,
                    // otherwise the body runs anyway.
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                // The replace group pins the remembered navigator slot, and end(false) closes it
                // before ProvideNavigator composes anything.
                impl.startReplaceGroup(-152237577)
                val controller = captured as NavigationController
                var navigator = impl.rememberedValue()
                // The navigator is built once for this slot and reused on recomposition, so it
                // keeps wrapping the controller captured on first composition.
                if (navigator === ComposerCompanion.Empty) {
                    navigator = AppNavigator(controller)
                    impl.updateRememberedValue(navigator)
                }
                val appNavigator = navigator as AppNavigator
                impl.end(false)
                // Makes appNavigator available to the surface content composed right after it.
                NavigationHelper.ProvideNavigator(appNavigator, impl, 8)
                // Only scope's own bits from dirty are forwarded to the content.
                FlowUtils.SurfaceContent(scope, impl, dirty and 0xe)
                return
            }
            9 -> {
                // Kind 9 reads nothing from scope, so only the caller's bits decide skipping.
                if ((changed and 0x51) == 16) {
                    val current = composer as ComposerImpl
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1599230195)
                // The listening indicator is drawn only while the captured control reports
                // listening. Its own replace group keeps the slots after it aligned when this
                // condition toggles.
                if ((captured as ListeningControl).isListening()) {
                    val scaled = androidx.compose.ui.graphics.a.p(modifier, 1.2F, 1.2F, 0.0F, null, false, 0, 131068)
                    SeekBarComposables.ListeningIndicator(
                        4, 0, 390, 24,
                        (impl.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).accent(), 0L, impl, scaled
                    )
                }
                impl.end(false)
                // The microphone vector is built on first use and stored in IconCache.mic, so
                // every later composition from any instance reuses the same ImageVector.
                var mic = IconCache.mic
                if (mic == null) {
                    val builder = ImageVectorBuilder("Rounded.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val defaultFillType = VectorDefaults.DefaultFillType
                    val fill = SolidColor(Color.Black)
                    val path = Outlined.newPathAt(1, 12.0F, 14.0F)
                    path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F)
                    path.lineTo(15.0F, 5.0F)
                    path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F)
                    path.reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F)
                    path.verticalLineToRelative(6.0F)
                    path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F)
                    path.close()
                    path.moveTo(17.91F, 11.0F)
                    path.curveToRelative(-0.49F, 0.0F, -0.9F, 0.36F, -0.98F, 0.85F)
                    path.curveTo(16.52F, 14.2F, 14.47F, 16.0F, 12.0F, 16.0F)
                    path.reflectiveCurveToRelative(-4.52F, -1.8F, -4.93F, -4.15F)
                    path.curveToRelative(-0.08F, -0.49F, -0.49F, -0.85F, -0.98F, -0.85F)
                    path.curveToRelative(-0.61F, 0.0F, -1.09F, 0.54F, -1.0F, 1.14F)
                    path.curveToRelative(0.49F, 3.0F, 2.89F, 5.35F, 5.91F, 5.78F)
                    path.lineTo(11.0F, 20.0F)
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F)
                    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F)
                    path.verticalLineToRelative(-2.08F)
                    path.curveToRelative(3.02F, -0.43F, 5.42F, -2.78F, 5.91F, -5.78F)
                    path.curveToRelative(0.1F, -0.6F, -0.39F, -1.14F, -1.0F, -1.14F)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, 1.0F, 1.0F)
                    mic = builder.build()
                    IconCache.mic = mic
                }
                // The mic icon is always shown, whether or not the indicator is.
                IconComposables.Icon(mic, "Start recognition", null, 0L, impl, 48, 12)
                return
            }
            11 -> {
                // Kind 11 reads scope through scope.align, so its dirty bits for scope are worked
                // out like kind 6's.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val current = composer as ComposerImpl
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return
                    }
                }
                // Collecting channelFlow as state recomposes this body on each emission. Its value
                // is cast to ChannelInfo, so the flow must emit that type.
                val channel = FlowUtils.collectAsState((captured as ChannelState).channelFlow, 0, composer)
                // The image is centred in the scope and scaled with ContentScales.fit.
                CoroutineUtils.ChannelImage(
                    androidx.compose.foundation.layout.f_2.d(scope.align(modifier, Alignments.Center), 0.85F),
                    channel.value as ChannelInfo, ContentScales.fit, null, null, composer, 448, 24
                )
                return
            }
            else -> {
                // Fallback for any kind scopeContent does not list; the captured value must be a
                // HomeItem.
                if ((changed and 0x51) == 16) {
                    val current = composer as ComposerImpl
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return
                    }
                }
                // Icon choice follows HomeItem.active, and no content description is given.
                IconComposables.Icon(
                    if ((captured as HomeItem).active) FlowUtils.activeIcon() else ComposeHelpers.inactiveIcon(),
                    null, null, 0L, composer, 48, 12
                )
                return
            }
        }
    }

    /**
     * Layout body for kinds 0 and 2; invoke unwraps Constraints into its packed Long before
     * calling. Kind 0 measures with the incoming constraints and leaves placement to a
     * PlacementLambda aimed at the captured PlacementTarget. Every other kind, in practice the
     * kind-2 block built by kind 3, lifts the minimum size to the stored minSize.
     */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // No alignment lines are reported by either branch.
        val noAlignmentLines = EmptyMap.INSTANCE
        val kind = this.kind
        val captured = value
        when (kind) {
            0 -> {
                val placeable = measurable.measure(constraints)
                return scope.layout(placeable.width, placeable.height, noAlignmentLines, PlacementLambda(1, placeable, captured as PlacementTarget))
            }
            else -> {
                // Raise the minimum width and height to the measured default text size
                val minSize = (captured as ItemSignal).minSize
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        RangeUtils.coerceIn((minSize shr 32).toInt(), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                        0,
                        RangeUtils.coerceIn((minSize and 0xffffffffL).toInt(), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                        0, 10
                    )
                )
                // The layout is exactly the placeable's measured size.
                return scope.layout(placeable.width, placeable.height, noAlignmentLines, PlaceableLambda(placeable, 6))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = Modifiers.empty
        val empty = ComposerCompanion.Empty
        val kind = this.kind
        val captured = value
        when (kind) {
            // Kind 0 is a measure block whose captured value is a PlacementTarget.
            0 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            // Kind 1 ignores the painter and changed bits and returns the captured ComposedValue.
            // The empty replace group still occupies its slot so the group structure stays the
            // same.
            1 -> {
                p1 as PainterValue
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(438406499)
                val result = captured as ComposedValue
                impl.end(false)
                return result
            }
            2 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            // Kind 3 produces a modifier through a chain of remembered slots. Each slot is
            // recomputed only when the slots or locals before it change: resolved style, then
            // typeface state, then the ItemSignal size holder, then the kind-2 measure block.
            3 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1582736677)
                // Density, font resolver and layout direction come from composition locals, so a
                // change to any of them recomposes this body.
                val density = impl.consume(CompositionLocals.LocalDensity) as Density
                val fontFamilyResolver = impl.consume(CompositionLocals.LocalFontFamilyResolver) as FontFamilyResolver
                val layoutDirection = impl.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                val style = captured as TextStyle
                // Using or instead of || makes both changed calls run, so both values are recorded
                // in their slots on every pass.
                val styleChanged = impl.changed(style) or impl.changed(layoutDirection)
                var resolved = impl.rememberedValue()
                // Defaults are resolved against the layout direction only on first composition or
                // when style or direction changes.
                if (styleChanged || resolved === empty) {
                    resolved = ComposeHelpers.resolveDefaults(style, layoutDirection)
                    impl.updateRememberedValue(resolved)
                }
                val resolvedStyle = resolved as TextStyle
                val resolverChanged = impl.changed(fontFamilyResolver) or impl.changed(resolvedStyle)
                var typefaceState = impl.rememberedValue()
                // The typeface is resolved again only when the resolver or the resolved style
                // changes.
                if (resolverChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // Missing font attributes fall back to FontWeight.Normal, style value 0 and
                    // synthesis value 1 before resolution.
                    val fontWeight = weight ?: FontWeight.Normal
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    typefaceState = (fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    impl.updateRememberedValue(typefaceState)
                }
                val typeface = typefaceState as StateHolder2
                var sizeHolder = impl.rememberedValue()
                // The size holder is created once and measured immediately. Later passes update it
                // in place below instead of replacing it.
                if (sizeHolder === empty) {
                    val typefaceValue = typeface.value
                    val size = ItemSignal()
                    sizeHolder = size
                    size.layoutDirection = layoutDirection
                    size.density = density
                    size.fontFamilyResolver = fontFamilyResolver
                    size.resolvedStyle = style
                    size.typeface = typefaceValue
                    size.minSize = DispatchSignal.measureDefault(style, density, fontFamilyResolver)
                    impl.updateRememberedValue(sizeHolder)
                }
                val textFieldSize = sizeHolder as ItemSignal
                val typefaceValue = typeface.value
                // Recompute the minimum size when any input differs from the stored one
                if (layoutDirection != textFieldSize.layoutDirection || density != textFieldSize.density ||
                    fontFamilyResolver != textFieldSize.fontFamilyResolver || resolvedStyle != textFieldSize.resolvedStyle ||
                    typefaceValue != textFieldSize.typeface
                ) {
                    // Fields are written in place during composition. The measure block holds this
                    // same object, so its next measure sees the new minSize.
                    textFieldSize.layoutDirection = layoutDirection
                    textFieldSize.density = density
                    textFieldSize.fontFamilyResolver = fontFamilyResolver
                    textFieldSize.resolvedStyle = resolvedStyle
                    textFieldSize.typeface = typefaceValue
                    textFieldSize.minSize = DispatchSignal.measureDefault(resolvedStyle, density, fontFamilyResolver)
                }
                // changedInstance compares by identity. Because the holder lives in a remembered
                // slot and is never replaced, the kind-2 block is normally built only on first
                // composition.
                val instanceChanged = impl.changedInstance(textFieldSize)
                var measureBlock = impl.rememberedValue()
                if (instanceChanged || measureBlock === empty) {
                    measureBlock = ComposeLambda(textFieldSize, 2)
                    impl.updateRememberedValue(measureBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val sized = androidx.compose.ui.layout.a.e(modifier, measureBlock as Function3<MeasureScope, Measurable, Constraints, MeasureResult>)
                impl.end(false)
                return sized
            }
            // Kind 4 writes to the node being updated through the composer in p1. It sets the
            // materialized captured modifier and refreshes the composite key hash.
            4 -> {
                val updater = (p1 as StateHolder).composer
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The key hash and the modifier materialization use the composer from p2, while
                // all writes go to updater.
                val keyHash = (composer as ComposerImpl).compoundKeyHash
                val materialized = FlowUtils.materializeModifier(composer, captured as Modifier)
                val impl = updater as ComposerImpl
                impl.startReplaceableGroup(509942095)
                ComposeHelpers.setOnNode(impl, materialized, ComposeUiNodeSetters.SetModifier)
                val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
                // The hash is written when the node is being inserted or when the value remembered
                // in updater differs from keyHash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Outlined.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                impl.end(false)
                return Unit
            }
            // Kind 5 is the dialog body: the destination's message as full-width text in the
            // theme's bodyMedium style.
            5 -> {
                p1 as DialogScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.f_2.e(modifier, 1.0F)
                    val message = (captured as ConfirmationDestination).message
                    val typographyLocal = ThemeLocal.LocalTypography
                    TextComponent.Text(
                        message, fillWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as ComposerImpl).consume(typographyLocal) as ThemeValues).bodyMedium, composer, 48, 0, 65532
                    )
                }
                return Unit
            }
            6 -> {
                scopeContent(p1 as SurfaceScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Kind 7 takes a Boolean loading flag as p1 and a SurfaceScope as the captured value.
            // It shows LoadingIndicator while loading and IdleContent otherwise. Each branch opens
            // a replace group with a different key, so switching the flag does not reuse the other
            // branch's slots.
            7 -> {
                val loading = p1 as Boolean
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // As with scope in kind 6, the composer is asked whether loading changed when the
                // caller's bits leave it open.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(loading)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else if (loading) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1003432894)
                    SeekBarComposables.LoadingIndicator(0.0F, 0, 0, 31, 0L, 0L, impl, null)
                    impl.end(false)
                } else if (!loading) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1003431344)
                    FlowUtils.IdleContent(captured as SurfaceScope, impl, 0)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1041580037)
                    impl.end(false)
                }
                return Unit
            }
            // Kind 8 renders "start / end" time text for the captured ProgressSource in labelSmall
            // style. It ignores the RowContentScope receiver.
            8 -> {
                p1 as RowContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(628140914)
                    val progress = captured as ProgressSource
                    var start = impl.rememberedValue()
                    if (start === empty) {
                        val builder = StringBuilder()
                        // Each text is a remembered derived state with its own StringBuilder, so
                        // it recomputes only when the state it reads changes. The two
                        // TimeTextLambda calls take the same arguments in opposite order.
                        start = ComposeHelpers.derivedStateOf(TimeTextLambda(progress, builder))
                        impl.updateRememberedValue(start)
                    }
                    val startState = start as StateHolder2
                    var end = Outlined.restartGroupAndRemember(impl, false, 628154604)
                    if (end === empty) {
                        val builder = StringBuilder()
                        end = ComposeHelpers.derivedStateOf(TimeTextLambda(builder, progress))
                        impl.updateRememberedValue(end)
                    }
                    val endState = end as StateHolder2
                    // The group closes before the texts are emitted; the states' values are read
                    // outside it.
                    impl.end(false)
                    val startText = startState.value as String
                    val typographyLocal = ThemeLocal.LocalTypography
                    TextComponent.Text(
                        startText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(typographyLocal) as ThemeValues).labelSmall, impl, 0, 0, 65534
                    )
                    TextComponent.Text(
                        " / ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(typographyLocal) as ThemeValues).labelSmall, impl, 6, 0, 65534
                    )
                    val endText = endState.value as String
                    TextComponent.Text(
                        endText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(typographyLocal) as ThemeValues).labelSmall, impl, 0, 0, 65534
                    )
                }
                return Unit
            }
            9 -> {
                scopeContent(p1 as SurfaceScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Kind 10 composes the captured ListEntry's item content and ignores the AppGuide
            // receiver.
            10 -> {
                p1 as AppGuide
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    FlowUtils.ItemContent(captured as ListEntry, composer, 0)
                }
                return Unit
            }
            11 -> {
                scopeContent(p1 as SurfaceScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                scopeContent(p1 as SurfaceScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
