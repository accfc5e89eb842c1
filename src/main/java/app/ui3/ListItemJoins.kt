package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.tv.material3.LocalTextStyle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.tv.material3.SurfaceBox
import androidx.tv.material3.tvClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.tv.material3.BaseListItem
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceGlow
import androidx.tv.material3.ClickableSurfaceScale
import androidx.tv.material3.ClickableSurfaceShape
import androidx.tv.material3.Glow
import androidx.tv.material3.Surface
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonBorder
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.ButtonGlow
import androidx.tv.material3.ButtonScale
import androidx.tv.material3.ButtonShape
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemBorder
import androidx.tv.material3.ListItemColors
import androidx.tv.material3.ListItemDefaults
import androidx.tv.material3.ListItemGlow
import androidx.tv.material3.ListItemScale
import androidx.tv.material3.ListItemShape
import androidx.tv.material3.MaterialTheme
import app.ui.compose.ComposeUtils

/*
 * The TV Material 3 composables that this package's restart lambdas (CardWrapper, DialogWrapper, ChipWrapper,
 * TextFieldWrapper) call again, under the names they call them by; each hands on to the stand-in's composable
 * (stubs/androidx/tv/material3): MenuItemWrapper's is the clickable surface, FieldDecorationLambda's the surfaces'
 * drawing; FieldContentLambda's selectable surface is drawn as the stand-in's list item draws
 * itself. The lambdas keep the lowered call: the arguments in the composable's order, then the
 * composer, the changed words and the defaults mask (bit i: argument i was not given, its default is taken). Their
 * arguments' types, named by the lowered code, are the list item's and the button's style classes, by place.
 */

/** A list item's shape, colours, scale, border and glow (ListItem's 12th to 16th arguments). */
typealias ItemColors = ListItemShape
typealias ItemShapes = ListItemColors
typealias ItemSizes = ListItemScale
typealias ItemBorders = ListItemBorder
typealias ItemElevation = ListItemGlow

/** A button's scale, glow, shape, colours and border (Button's 5th to 8th and 10th arguments). */
typealias FieldColors = ButtonScale
typealias FieldShapes = ButtonGlow
typealias FieldSizes = ButtonShape
typealias FieldBorders = ButtonColors
typealias FieldElevation = ButtonBorder

/** A lowered call's arguments and its defaults mask: [arg] gives argument [i], or [default] when its bit is set. */
private class LoweredCall(private val args: Array<Any?>, private val defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    fun <T> arg(i: Int, default: T): T = if (defaults and (1 shl i) != 0) default else args[i] as T

    @Suppress("UNCHECKED_CAST")
    fun <T> arg(i: Int): T = args[i] as T
}

/** A composable lambda as the function taking the composer and the change flags; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

@Suppress("UNCHECKED_CAST")
private fun composable(content: Any?) = content as (@Composable () -> Unit)?

@Suppress("UNCHECKED_CAST")
private fun boxContent(content: Any?) = content as (@Composable BoxScope.() -> Unit)?

@Suppress("UNCHECKED_CAST")
private fun action(action: Any?) = action as (() -> Unit)?

private val listItem: @Composable (LoweredCall) -> Unit = { call ->
    ListItem(
        call.arg(0), call.arg<() -> Unit>(1), composable(call.arg(2))!!, call.arg(3, Modifier), call.arg(4, true),
        action(call.arg(5, null)), composable(call.arg(6, null)), composable(call.arg(7, null)),
        boxContent(call.arg(8, null)), composable(call.arg(9, null)), Dp(call.arg(10, 0f)),
        call.arg(11, ListItemDefaults.shape()), call.arg(12, ListItemDefaults.colors()), call.arg(13, ListItemDefaults.scale()),
        call.arg(14, ListItemDefaults.border()), call.arg(15, ListItemDefaults.glow()), call.arg(16, null),
    )
}

private val baseListItem: @Composable (LoweredCall) -> Unit = { call ->
    BaseListItem(
        call.arg(0), call.arg<() -> Unit>(1), composable(call.arg(3))!!, call.arg<PaddingValues>(2), call.arg(4, Modifier),
        call.arg(5, true), action(call.arg(6, null)), composable(call.arg(7, null)), composable(call.arg(8, null)),
        boxContent(call.arg(9, null)), composable(call.arg(10, null)), Dp(call.arg(11, 0f)),
        call.arg(12, ListItemDefaults.shape()), call.arg(13, ListItemDefaults.colors()), call.arg(14, ListItemDefaults.scale()),
        call.arg(15, ListItemDefaults.border()), call.arg(16, ListItemDefaults.glow()),
        Dp(call.arg(17, ListItemDefaults.MinContainerHeight.value)), Dp(call.arg(18, ListItemDefaults.IconSize.value)),
        call.arg(19, MaterialTheme.typography.titleMedium), call.arg(20, MaterialTheme.typography.labelLarge),
        call.arg(21, null),
    )
}

private val button: @Composable (LoweredCall) -> Unit = { call ->
    @Suppress("UNCHECKED_CAST")
    Button(
        call.arg<() -> Unit>(0), call.arg(1, Modifier), action(call.arg(2, null)), call.arg(3, true),
        call.arg(4, ButtonDefaults.scale()), call.arg(5, ButtonDefaults.glow()), call.arg(6, ButtonDefaults.shape()),
        call.arg(7, ButtonDefaults.colors()), Dp(call.arg(8, 0f)), call.arg(9, ButtonDefaults.border()),
        call.arg(10, ButtonDefaults.ContentPadding), call.arg(11, null), call.arg<Any>(12) as @Composable RowScope.() -> Unit,
    )
}

private fun run(impl: Any, args: Array<Any?>, defaults: Int, composer: Composer) =
    unchecked<(LoweredCall, Composer, Int) -> Unit>(impl)(LoweredCall(args, defaults), composer, 0)

/** ListItem's seventeen arguments, lowered, in its order (app/epg/ui2's ComposeContentLambda calls it so). */
fun loweredListItem(args: Array<Any?>, defaults: Int, composer: Composer) = run(listItem, args, defaults, composer)

/** ListItem(selected, onClick, headlineContent, modifier, enabled, onLongClick, overline, supporting, leading, trailing, ...) */
fun ComposeUtils.cardImpl(
    selected: Boolean, onClick: Function0<Unit>, headlineContent: Function2<Composer, Int, Unit>, modifier: Modifier,
    enabled: Boolean, onLongClick: Function0<Unit>?, overlineContent: Function2<Composer, Int, Unit>?,
    supportingContent: Function2<Composer, Int, Unit>?, leadingContent: Function3<RowScope, Composer, Int, Unit>?,
    trailingContent: Function2<Composer, Int, Unit>?, tonalElevation: Float, shape: ItemColors, colors: ItemShapes,
    scale: ItemSizes, border: ItemBorders, glow: ItemElevation, interactionSource: MutableInteractionSource?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = run(
    listItem, arrayOf(selected, onClick, headlineContent, modifier, enabled, onLongClick, overlineContent, supportingContent,
        leadingContent, trailingContent, tonalElevation, shape, colors, scale, border, glow, interactionSource), defaults, composer,
)

/** The second list item restart (DialogWrapper): the same arguments, the same list item. */
fun ComposeUtils.dialogImpl(
    selected: Boolean, onClick: Function0<Unit>, headlineContent: Function2<Composer, Int, Unit>, modifier: Modifier,
    enabled: Boolean, onLongClick: Function0<Unit>?, overlineContent: Function2<Composer, Int, Unit>?,
    supportingContent: Function2<Composer, Int, Unit>?, leadingContent: Function3<RowScope, Composer, Int, Unit>?,
    trailingContent: Function2<Composer, Int, Unit>?, tonalElevation: Float, shape: ItemColors, colors: ItemShapes,
    scale: ItemSizes, border: ItemBorders, glow: ItemElevation, interactionSource: MutableInteractionSource?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = cardImpl(
    selected, onClick, headlineContent, modifier, enabled, onLongClick, overlineContent, supportingContent, leadingContent,
    trailingContent, tonalElevation, shape, colors, scale, border, glow, interactionSource, composer, changed, changed1, defaults,
)

/** The list item with its padding, minimum height, leading box's size and text styles (BaseListItem). */
fun ComposeUtils.chipImpl(
    selected: Boolean, onClick: Function0<Unit>, contentPadding: PaddingValues, headlineContent: Function2<Composer, Int, Unit>,
    modifier: Modifier, enabled: Boolean, onLongClick: Function0<Unit>?, overlineContent: Function2<Composer, Int, Unit>?,
    supportingContent: Function2<Composer, Int, Unit>?, leadingContent: Function3<RowScope, Composer, Int, Unit>?,
    trailingContent: Function2<Composer, Int, Unit>?, tonalElevation: Float, shape: ItemColors, colors: ItemShapes,
    scale: ItemSizes, border: ItemBorders, glow: ItemElevation, minHeight: Float, minIconSize: Float,
    headlineTextStyle: TextStyle, trailingTextStyle: TextStyle, interactionSource: MutableInteractionSource?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) = run(
    baseListItem, arrayOf(selected, onClick, contentPadding, headlineContent, modifier, enabled, onLongClick, overlineContent,
        supportingContent, leadingContent, trailingContent, tonalElevation, shape, colors, scale, border, glow, minHeight,
        minIconSize, headlineTextStyle, trailingTextStyle, interactionSource), defaults, composer,
)

/** Button(onClick, modifier, onLongClick, enabled, scale, glow, shape, colors, tonalElevation, border, contentPadding, ...) */
fun ComposeUtils.textFieldImpl(
    onClick: Function0<Unit>, modifier: Modifier, onLongClick: Function0<Unit>?, enabled: Boolean, scale: FieldColors,
    glow: FieldShapes, shape: FieldSizes, colors: FieldBorders, tonalElevation: Float, border: FieldElevation,
    contentPadding: PaddingValues, interactionSource: MutableInteractionSource?, content: Function3<RowScope, Composer, Int, Unit>,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = run(
    button, arrayOf(onClick, modifier, onLongClick, enabled, scale, glow, shape, colors, tonalElevation, border, contentPadding,
        interactionSource, content), defaults, composer,
)

/** TV Material 3's tab row scope, as the tab's restart lambda (ComposableInvoker) names it. */
typealias G0_2 = androidx.tv.material3.TabRowScope

/** A selectable surface's shape, colours, scale, border and glow (its 7th to 11th arguments): a list item's. */
typealias ContentShape = ListItemShape
typealias SyncRepository = ListItemColors
typealias ItemModel = ListItemScale
typealias TextStyleSet = ListItemBorder
typealias EpisodeItem = ListItemGlow

private val selectableSurface: @Composable (LoweredCall) -> Unit = { call ->
    val selected = call.arg<Boolean>(0)
    val enabled = call.arg(3, true)
    val source = call.arg<MutableInteractionSource?>(11, null) ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    val colors = call.arg(7, ListItemDefaults.colors())
    SurfaceBox(
        call.arg(2, Modifier).tvClickable(enabled, call.arg<() -> Unit>(1), action(call.arg(4, null)), source),
        call.arg(6, ListItemDefaults.shape()).pick(enabled, focused, pressed, selected),
        colors.container(enabled, focused, pressed, selected),
        colors.content(enabled, focused, pressed, selected),
        call.arg(8, ListItemDefaults.scale()).pick(enabled, focused, pressed, selected),
        call.arg(9, ListItemDefaults.border()).pick(enabled, focused, pressed, selected),
        call.arg(10, ListItemDefaults.glow()).pick(enabled, focused, pressed, selected),
        Dp(call.arg(5, 0f)),
        boxContent(call.arg(12))!!,
    )
}

/**
 * Surface(selected, onClick, modifier, enabled, onLongClick, tonalElevation, shape, colors, scale, border, glow,
 * interactionSource, content): a surface that takes focus and clicks and shows whether it is selected, as the
 * stand-in's list item draws itself (FieldContentLambda calls it again).
 */
fun TextFieldImpl(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, onLongClick: () -> Unit,
    tonalElevation: Float, shape: ContentShape, colors: SyncRepository, scale: ItemModel, border: TextStyleSet,
    glow: EpisodeItem, interactionSource: MutableInteractionSource?, content: kotlin.jvm.functions.Function3<*, *, *, *>,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = run(
    selectableSurface, arrayOf(selected, onClick, modifier, enabled, onLongClick, tonalElevation, shape, colors, scale, border,
        glow, interactionSource, content), defaults, composer,
)

/** A clickable surface's shape, colours, scale, border and glow (its 6th to 10th arguments). */
typealias MenuColors = ClickableSurfaceShape
typealias MenuShapes = ClickableSurfaceColors
typealias MenuSizes = ClickableSurfaceScale
typealias MenuBorders = ClickableSurfaceBorder
typealias MenuElevation = ClickableSurfaceGlow

private val clickableSurface: @Composable (LoweredCall) -> Unit = { call ->
    Surface(
        call.arg<() -> Unit>(0), call.arg(1, Modifier), action(call.arg(2, null)), call.arg(3, true), Dp(call.arg(4, 0f)),
        call.arg(5, ClickableSurfaceDefaults.shape()), call.arg(6, ClickableSurfaceDefaults.colors()),
        call.arg(7, ClickableSurfaceDefaults.scale()), call.arg(8, ClickableSurfaceDefaults.border()),
        call.arg(9, ClickableSurfaceDefaults.glow()), call.arg(10, null), boxContent(call.arg(11))!!,
    )
}

/** The file class of TV Material 3's clickable surface, as its restart lambda (MenuItemWrapper) names it. */
object MenuItemComponent {
    /** Surface(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow, interactionSource, content) */
    fun menuItemImpl(
        onClick: Function0<Unit>, modifier: Modifier, onLongClick: Function0<Unit>?, enabled: Boolean, tonalElevation: Float,
        shape: MenuColors, colors: MenuShapes, scale: MenuSizes, border: MenuBorders, glow: MenuElevation,
        interactionSource: MutableInteractionSource?, content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(
        clickableSurface, arrayOf(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow,
            interactionSource, content), defaults, composer,
    )
}

/** A surface's border and glow, as its drawing (TextFieldDecoration) takes them. */
typealias ColorsHolder = Border
typealias DecorationShape = Glow

private val surfaceDrawing: @Composable (LoweredCall) -> Unit = { call ->
    SurfaceBox(
        call.arg(0, Modifier), call.arg(3), Color(call.arg<Long>(4).toULong()), Color(call.arg<Long>(5).toULong()),
        call.arg(6), call.arg(7), call.arg(8), Dp(call.arg(9)), boxContent(call.arg(11))!!,
    )
}

/**
 * TV Material 3's surface drawing (SurfaceImpl: modifier, selected, enabled, shape, colour, content colour, scale,
 * border, glow, tonal elevation, interaction source, content), which the surfaces hand their picked style to: the
 * stand-in's SurfaceBox, which draws the same (FieldDecorationLambda calls it again).
 */
fun TextFieldDecoration(
    modifier: Modifier, selected: Boolean, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, scale: Float,
    border: ColorsHolder, glow: DecorationShape, tonalElevation: Float, interactionSource: MutableInteractionSource?,
    content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = run(
    surfaceDrawing, arrayOf(modifier, selected, enabled, shape, color, contentColor, scale, border, glow, tonalElevation,
        interactionSource, content), defaults, composer,
)

private val slots: @Composable (LoweredCall) -> Unit = { call ->
    Row(
        Modifier.padding(call.arg<PaddingValues>(6)),
        horizontalArrangement = Arrangement.spacedBy(Dp(call.arg(5))),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        composable(call.arg(2))?.invoke()
        composable(call.arg(0))?.let { content ->
            CompositionLocalProvider(LocalTextStyle provides call.arg<TextStyle>(1), content = content)
        }
        composable(call.arg(3))?.invoke()
        composable(call.arg(4))?.invoke()
    }
}

/**
 * A surface's content in a row (TextFieldContentLambda calls it again): its leading, middle and trailing slots
 * around the content, the content in [style], [spacing] dp apart, within [padding], as TV Material 3's chips lay
 * theirs out.
 */
fun TextFieldSlots(
    content: kotlin.jvm.functions.Function2<*, *, *>?, style: TextStyle, leadingContent: kotlin.jvm.functions.Function2<*, *, *>?,
    middleContent: kotlin.jvm.functions.Function2<*, *, *>?, trailingContent: kotlin.jvm.functions.Function2<*, *, *>?,
    spacing: Float, padding: PaddingValues, composer: Composer, changed: Int,
) = run(slots, arrayOf(content, style, leadingContent, middleContent, trailingContent, spacing, padding), 0, composer)
