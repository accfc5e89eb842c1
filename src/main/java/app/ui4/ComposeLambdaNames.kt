/*
 * Names app/ui4's ComposeLambda calls that stand elsewhere under other names, joined here as members of the objects and
 * classes it calls them on; and those no file of the first commit holds the body of, written from it and throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.content.StateHolder2
import app.home.ListeningControl
import app.home3.HomeItem
import app.navigation.AppNavigator
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import app.ui3.ThemeLocal
import entries.ListEntry
import helpers.ComposeHelpers
import kotlinx.coroutines.flow.StateFlow
import ui.Alignments

/** Whether listening is running (ListeningControl's isRunning). */
internal fun ListeningControl.isListening(): Boolean = isRunning()

/** Whether the home section is shown (HomeItem's enabled). */
internal val HomeItem.active: Boolean get() = enabled

/** The theme's typography local (ThemeLocal's LOCAL). */
internal val ThemeLocal.LocalTypography get() = ThemeLocal.LOCAL

internal val Alignments.Center: Alignment get() = Alignment.Center

/** BoxScope's Modifier.align(alignment) */
internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** The lowered code's composer materializing a modifier (Composer.materialize). */
internal fun FlowUtils.materializeModifier(composer: app.content.Composer, modifier: Modifier): Modifier =
    composer.real().materialize(modifier)

private val collect: @Composable (StateFlow<Any?>) -> State<Any?> = { it.collectAsState() }

/** StateFlow.collectAsState(), with the lowered code's composer. */
internal fun FlowUtils.collectAsState(flow: StateFlow<Any?>, changed: Int, composer: app.content.Composer): State<Any?> =
    unchecked<(Any?, androidx.compose.runtime.Composer, Int) -> State<Any?>>(collect)(flow, composer.real(), 0)

/** Compose's resolveDefaults(style, direction) */
internal fun ComposeHelpers.resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle =
    androidx.compose.ui.text.resolveDefaults(style, direction)

/** Updater.set(value, setter) on the node (ComposeHelpers.setNodeValue). */
internal fun ComposeHelpers.setOnNode(composer: app.content.ComposerImpl, value: Any?, setter: Function2<*, *, *>) =
    setNodeValue(composer, value, setter)

/** derivedStateOf(calculation), read as the lowered code reads a state (StateHolder2). */
internal fun ComposeHelpers.derivedStateOf(calculation: () -> Any?): StateHolder2 =
    androidx.compose.runtime.derivedStateOf(calculation).let { state -> object : StateHolder2 { override val value get() = state.value } }

/** FontFamily.Resolver.resolve with the style and synthesis by their values, read as a StateHolder2. */
internal fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): StateHolder2 =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
        .let { state -> object : StateHolder2 { override val value get() = state.value } }

/** Measurable.measure(constraints), the constraints packed. */
internal fun Measurable.measure(constraints: Long): Placeable = measure(Constraints(constraints))

/** MeasureScope.layout(width, height, alignmentLines) { block(scope) }, the block taking the held scope (A0.d0_2). */
internal fun MeasureScope.layout(width: Int, height: Int, alignmentLines: Map<*, *>, block: (A0.d0_2) -> Unit): MeasureResult =
    @Suppress("UNCHECKED_CAST")
    layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>) { block(A0.d0_2(this)) }

/** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight), packed; bits 0 to 3 of [defaults]: that bound kept. */
internal fun Constraints.Companion.copy(
    constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int,
): Long {
    val given = Constraints(constraints)
    return given.copy(
        if (defaults and 1 != 0) given.minWidth else minWidth, if (defaults and 2 != 0) given.maxWidth else maxWidth,
        if (defaults and 4 != 0) given.minHeight else minHeight, if (defaults and 8 != 0) given.maxHeight else maxHeight,
    ).value
}

internal fun Constraints.Companion.minWidth(constraints: Long): Int = Constraints(constraints).minWidth

internal fun Constraints.Companion.maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

internal fun Constraints.Companion.minHeight(constraints: Long): Int = Constraints(constraints).minHeight

internal fun Constraints.Companion.maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/** One placeable placed relative at zero (LayoutBlockLambda, kind 6: placeRelative(0, 0)). */
typealias PlaceableLambda = LayoutBlockLambda

/** What ComposeLambda's kind 0 places its one child by; it reads no member of it. */
interface PlacementTarget

/** ComposeLambda kind 0's placement block (kind 1, a placeable and its target); which placement it makes is not in the first commit. */
internal fun PlacementLambda(kind: Int, placeable: Placeable, target: PlacementTarget): (A0.d0_2) -> Unit =
    { throw UnsupportedOperationException("PlacementLambda") }

/** Which colour of the scheme a listening indicator takes is not in the first commit. */
internal fun androidx.tv.material3.ColorScheme.accent(): Long = throw UnsupportedOperationException("accent")

// The navigator's provider, the surface's, idle and item contents and the icons are not in the first commit.
internal fun NavigationHelper.Companion.ProvideNavigator(navigator: AppNavigator, composer: app.content.Composer, changed: Int): Unit =
    throw UnsupportedOperationException("ProvideNavigator")

internal fun FlowUtils.SurfaceContent(scope: BoxScope, composer: app.content.Composer, changed: Int): Unit =
    throw UnsupportedOperationException("SurfaceContent")

internal fun FlowUtils.IdleContent(scope: BoxScope, composer: app.content.Composer, changed: Int): Unit =
    throw UnsupportedOperationException("IdleContent")

internal fun FlowUtils.ItemContent(entry: ListEntry, composer: app.content.Composer, changed: Int): Unit =
    throw UnsupportedOperationException("ItemContent")

internal fun FlowUtils.activeIcon(): ImageVector = throw UnsupportedOperationException("activeIcon")

internal fun ComposeHelpers.inactiveIcon(): ImageVector = throw UnsupportedOperationException("inactiveIcon")

/** Material 3's CircularProgressIndicator (app/epg/ui2's SeekBarComposables is a second copy of it), lowered. */
object SeekBarCalls {
    private val colored: @Composable (Modifier, Long, Float) -> Unit =
        { modifier, color, width -> CircularProgressIndicator(modifier, Color(color.toULong()), width.dp) }

    private val plain: @Composable () -> Unit = { CircularProgressIndicator() }

    /** CircularProgressIndicator(modifier, color, strokeWidth); [defaults] 24: the track colour and cap at their defaults. */
    fun ListeningIndicator(
        strokeWidth: Int, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long,
        composer: app.content.Composer, modifier: Modifier,
    ) = unchecked<(Any?, Any?, Any?, androidx.compose.runtime.Composer, Int) -> Unit>(colored)(
        modifier, color, strokeWidth.toFloat(), composer.real(), 0,
    )

    /** CircularProgressIndicator(); [defaults] 31: every argument at its default. */
    fun LoadingIndicator(
        strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long,
        composer: app.content.Composer, modifier: Modifier?,
    ) = unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(plain)(composer.real(), 0)
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
