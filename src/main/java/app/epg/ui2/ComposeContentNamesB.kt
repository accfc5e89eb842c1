/*
 * Names app/epg/ui2's ComposeContentLambda calls in invoke's kinds 0, 1, 3, 5 and 8 that stand elsewhere under other
 * names, joined here as members of the objects and classes it calls them on (the names its other kinds call too are
 * in ComposeContentNamesA.kt).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.epg.ui2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.Shapes
import androidx.tv.material3.Typography
import app.cards.ui.SearchState
import app.content.ComposerImpl
import app.content.MutableValue
import app.flow3.ItemsState
import app.lists.LazyRows
import app.ui.compose.ComposeUtils
import app.ui2.ButtonImpl

/** Composer.changedInstance(value): whether [value] is another instance than the one stored last. */
internal fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** Typography.bodySmall (the style after bodyMedium, `k`). */
internal val Typography.l: TextStyle get() = bodySmall

/**
 * ColorScheme.tertiaryContainer (the roles in their order, as ui/epg's EpgCardNames names them): a container drawn under
 * things (a panel's fill, an empty row's placeholder).
 */
internal fun ColorScheme.l(): Color = tertiaryContainer

/** Shapes.medium (the third of the five sizes). */
internal val Shapes.c: Shape get() = medium

/** Color.copy(alpha = alpha), packed as the lowered code holds a colour. */
internal fun Color.Companion.b(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

/** Alignment.Bottom (the one between CenterVertically, `H`, and Start, `J`). */
internal val e0.b_2.I: Alignment.Vertical get() = Alignment.Bottom

/** Modifier.clip(shape) */
internal fun androidx.compose.ui.draw.a.b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** PaddingValues(horizontal, vertical), in dp; [mask] marks the sides left at their default (0 dp). */
internal fun androidx.compose.foundation.layout.a.b(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))

/** RowScope's Modifier.weight(weight): the row's room left, shared with the other weighted children. */
internal fun r.t_2.p(modifier: Modifier, weight: Float): Modifier = support.LayoutSupport.weighted(modifier, weight)

/** LazyRow, lowered, as app/ui4's AnimatedContentLambda calls it (app.lists.LazyRows.lazyRow). */
internal fun Ca.K_2.f(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = LazyRows.lazyRow(
    modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
    userScrollEnabled, content, ComposerImpl.wrap(composer), changed, defaults,
)

/** A dialog's button, lowered, as app/ui2's ButtonLambda calls it (ComposeUtils.ButtonImpl). */
@Suppress("UNCHECKED_CAST")
internal fun W6.h_2.l(label: String?, onClick: Function0<*>, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
    ComposeUtils.ButtonImpl(label, onClick as () -> Unit, enabled, ComposerImpl.wrap(composer), changed, defaults)

/** A row of cards' title (SearchState's query, the first state it declares). */
internal val SearchState.a: MutableValue get() = query

/** A row of cards' items (SearchState's items, an ItemsState). */
internal val SearchState.b: MutableValue get() = items

/** A row of cards' type (SearchState's filter, a RowType). */
internal val SearchState.c: MutableValue get() = filter

/** The cards of a row, each with its focus requester (ItemsState is that list). */
internal val ItemsState.a: List<Pair<FocusRequester, Any>> get() = this
