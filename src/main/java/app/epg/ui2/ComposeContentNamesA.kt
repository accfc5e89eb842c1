@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.epg.ui2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.ListItemColors
import androidx.tv.material3.Typography
import app.image.ImageRequestBuilder
import app.ui3.loweredListItem

/*
 * Joins for this package's lowered cards and panels (ComposeContentLambda's renderItem and renderSurface, and the
 * names its invoke reads as they do): the minified names it calls on the real composer, box scope, TV Material 3's
 * type scale and colours, Compose's text style and Coil's request builder, each handing on to the real member (the
 * type scale's styles and the colour roles named in the order their classes declare them, as app/vod/ui's and
 * app/ui2's names of them are); the composition locals it reads, typed by no argument; and the foundation and TV
 * Material composables it calls lowered (a LazyColumn, a ListItem), the composer passed by hand.
 */

/** A composition local as the file types the theme's locals it reads (their value's type not named). */
typealias A1_2 = CompositionLocal<*>

/** Composer.skipping */
internal fun Composer.A(): Boolean = skipping

/** Composer.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()

/** Composer.compoundKeyHash */
internal val Composer.P_2: Int get() = compoundKeyHash

/** Composer.currentCompositionLocalMap */
internal fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.applier */
internal val Composer.a: Applier<*> get() = applier

/** Composer.startReusableNode() */
internal fun Composer.Z() = startReusableNode()

/** Composer.inserting */
internal val Composer.O: Boolean get() = inserting

/** Composer.createNode(factory) */
internal fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** Composer.useNode() */
internal fun Composer.i0() = useNode()

/** Composer.rememberedValue() */
internal fun Composer.K(): Any? = rememberedValue()

/** Composer.updateRememberedValue(value) */
internal fun Composer.f0(value: Any?) = updateRememberedValue(value)

/** Composer.changed(value) */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** Composer.startReplaceGroup(key) */
internal fun Composer.V(key: Int) = startReplaceGroup(key)

/** Composer.end(isNode): a node's end, else the group's. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.consume(local) */
internal fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

/** Updater.set(value, setter) with a node setter typed as the file types them (C0.g_2). */
internal fun q6.A_2.m0(composer: Composer, value: Any?, setter: C0.g_2) =
    m0(composer, value, unchecked<ComposeUiNode.(Any?) -> Unit>(setter))

/** BoxScope's Modifier.align(alignment) */
internal fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Typography.titleLarge */
internal val Typography.g: TextStyle get() = titleLarge

/** Typography.labelLarge */
internal val Typography.m: TextStyle get() = labelLarge

/** Typography.labelSmall */
internal val Typography.o: TextStyle get() = labelSmall

/** ColorScheme.onSecondary, packed as the lowered code holds a colour */
internal fun ColorScheme.g(): Long = onSecondary.value.toLong()

/**
 * [base].copy(color, fontSize, fontWeight, shadow), lowered (the colour packed): [defaults]' bit n marks copy's parameter n left at the
 * base's (0 color, 1 fontSize, 2 fontWeight, 13 shadow); the other arguments are left at their default by every call.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TextStyle.Companion.a(
    defaults: Int, color: Long, fontSize: Long, unused3: Long, unused4: Long, shadow: Shadow?, unused6: Any?,
    base: TextStyle, unused8: Any?, fontWeight: FontWeight?,
): TextStyle {
    fun given(n: Int) = defaults and (1 shl n) == 0
    return base.copy(
        color = if (given(0)) Color(color.toULong()) else base.color,
        fontSize = if (given(1)) TextUnit(fontSize) else base.fontSize,
        fontWeight = if (given(2)) fontWeight else base.fontWeight,
        shadow = if (given(13)) shadow else base.shadow,
    )
}

/** Coil's ImageRequest.Builder's data (`c`) */
internal var ImageRequestBuilder.c: Any?
    get() = data
    set(value) {
        data = value
    }

/** Coil's ImageRequest.Builder.build() */
internal fun ImageRequestBuilder.a() = build()

/**
 * TV Material 3's ListItem(selected, onClick, headlineContent, modifier, enabled, onLongClick, overlineContent,
 * supportingContent, leadingContent, trailingContent, tonalElevation, shape, colors, scale, border, glow,
 * interactionSource), lowered: the composer, its change words and the defaults mask (bit i: argument i not given).
 */
@Suppress("UNUSED_PARAMETER")
internal fun q6.A_2.k(
    selected: Boolean, onClick: Function0<*>, headlineContent: Any, modifier: Modifier?, enabled: Boolean,
    onLongClick: Function0<*>?, overlineContent: Any?, supportingContent: Any?, leadingContent: Any?,
    trailingContent: Any?, tonalElevation: Float, shape: Any?, colors: ListItemColors?, scale: Any?, border: Any?,
    glow: Any?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) = loweredListItem(
    arrayOf(selected, onClick, headlineContent, modifier, enabled, onLongClick, overlineContent, supportingContent,
        leadingContent, trailingContent, tonalElevation, shape, colors, scale, border, glow, interactionSource),
    defaults, composer,
)

/** Which icon the "hide" row shows is not in the first commit. */
internal fun q6.A_2.W(): ImageVector = throw UnsupportedOperationException("q6.A_2.W: the hide row's icon is not in the first commit")

/**
 * Compose foundation's LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
 * horizontalAlignment, flingBehavior, userScrollEnabled, content), lowered: a parameter whose bit is set in the
 * defaults mask takes LazyColumn's default.
 */
internal fun Ca.K_2.e(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
) {
    fun given(n: Int) = defaults and (1 shl n) == 0
    val block: @Composable () -> Unit = {
        val listModifier = if (given(0) && modifier != null) modifier else Modifier
        val rows = unchecked<LazyListScope.() -> Unit>(content)
        val listState = if (given(1) && state != null) state else rememberLazyListState()
        val padding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0f.dp())
        val reverse = given(3) && reverseLayout
        val arrangement = if (given(4) && verticalArrangement != null) verticalArrangement else {
            if (!reverse) Arrangement.Top else Arrangement.Bottom
        }
        val alignment = if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start
        val scrollEnabled = if (given(7)) userScrollEnabled else true
        if (given(6) && flingBehavior != null) {
            LazyColumn(listModifier, listState, padding, reverse, arrangement, alignment, flingBehavior, scrollEnabled, rows)
        } else {
            LazyColumn(listModifier, listState, padding, reverse, arrangement, alignment, userScrollEnabled = scrollEnabled, content = rows)
        }
    }
    // The block's own change bits: none known, so it never skips.
    unchecked<(Composer, Int) -> Unit>(block)(composer, 0)
}

private fun Float.dp() = androidx.compose.ui.unit.Dp(this)

/**
 * A composable or setter lambda called as the function type it is: Kotlin's checked cast to a function type counts
 * arities, and takes a ComposableLambdaImpl for a Function2 whatever its parameters.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> unchecked(lambda: Any?): T = lambda as T
