/*
 * Renders browse-row cards for live channels and VOD items as TV Compose composables, and sends
 * their clicks to navigation. getRequiredErrorDiagnostics picks a drawing function from the card's
 * class and the row type. Each draw function wraps a CardSurface, either alone or with text lines
 * placed by a custom measure policy. Clicks go through openCard to a live or details destination,
 * and long presses go through turn to a dialog or context menu; the navigator they use is read
 * from LocalNavigator during composition. The CardItem extensions supply the title, subtitle and
 * label strings, and the VOD subtitle is built with a Context taken from the Kodein container.
 */
package app.vod.ui

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.browse.ChannelWrapper
import app.components.CardSurface
import app.injection.KodeinInjection
import app.domain.entities.CategoryGroup
import app.domain.entities.ContentType
import app.domain.entities.Group
import app.domain.entities.formatName
import app.ui.rememberInteractionSource
import app.locals.LocalNavigator
import app.navigation.AppNavigator
import app.navigation.ChannelDialogDestination
import app.navigation.LiveDestination
import app.navigation.VodContextMenuDestination
import app.navigation.VodDetailsDestination
import app.theme.cardBorder
import app.theme.cardColors
import app.ui.rememberCardState
import app.util.findTopRating
import app.vod.ui.RowType as ContextType
import app.vod.ui.firstNonBlank
import com.rtx.nextv.R
import org.kodein.di.instance

/**
 * Chooses the card drawing from the card's class and the row type. NonRestartableComposable means
 * it gets no restart scope of its own, so it recomposes only when its caller does. For example, a
 * VodCard in a Favorite row is drawn Portrait even when isVisible is true, while in a Regular row
 * isVisible switches it to Grid. Row types other than the four listed draw nothing.
 */
@Composable
@NonRestartableComposable
fun getRequiredErrorDiagnostics(modifier: Modifier, card: CardItem, type: ContextType, isVisible: Boolean) {
    // This is a statement when with no else branch, so a card of any other class falls through
    // without drawing.
    when (card) {
        is ChannelCard -> drawChannelCard(modifier, card, if (isVisible) LayoutMode.Grid else LayoutMode.Portrait)
        is VodCard -> when (type) {
            ContextType.Regular -> drawRegularVodCard(modifier, card, if (isVisible) LayoutMode.Grid else LayoutMode.Portrait)
            ContextType.Favorite -> drawRegularVodCard(modifier, card, LayoutMode.Portrait)
            ContextType.Pending -> drawPendingVodCard(modifier, card)
            ContextType.Ranked -> drawRankedVodCard(modifier, card)
            else -> {}
        }
    }
}

/**
 * Lays out the channel surface with a title and a remaining-time line under it. When isVisible is
 * true and no handler is passed, click and long press do nothing. A passed onClick or onLongClick
 * replaces the default entirely. The optional content lambda is forwarded to ChannelCardContent
 * together with the focus state.
 */
@Composable
fun drawChannelCard(
    modifier: Modifier = Modifier,
    value: ChannelCard,
    layout: LayoutMode,
    isVisible: Boolean = false,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    content: (@Composable (Boolean) -> Unit)? = null,
) {
    // The navigator is read once per composition and captured by the default click lambdas below.
    val navigator = LocalNavigator.current
    val interactionSource = rememberInteractionSource()
    val titleStyle = MaterialTheme.typography.titleSmall
    val subtitleStyle = MaterialTheme.typography.bodySmall
    // The focus flag is remembered here and handed to ChannelCardContent, so it survives
    // recomposition of this card.
    val focused = remember { mutableStateOf(false) }
    val cardState = rememberCardState()
    // Portrait and LandScape size the card from the available height, as in rows; Grid sizes it
    // from the width, matching the grid flag given to the measure policy.
    val sizeModifier = when (layout) {
        LayoutMode.Portrait, LayoutMode.LandScape -> Modifier.fillMaxHeight()
        LayoutMode.Grid -> Modifier.fillMaxWidth()
    }
    // Card surface on top, title and subtitle below it
    Layout(
        content = {
            CardSurface(
                modifier = Modifier,
                interactionSource = interactionSource,
                colors = cardColors(),
                onClick = onClick ?: { if (!isVisible) openCard(navigator, value) },
                onLongClick = onLongClick ?: { if (!isVisible) turn(navigator, value) },
                content = { ChannelCardContent(cardState, value, content, focused) },
            )
            Text(
                text = value.getTitle(),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle,
            )
            Text(
                text = value.getRemainingText(),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = subtitleStyle,
            )
        },
        modifier = modifier.then(sizeModifier),
        measurePolicy = ThreePanelMeasurePolicy(titleStyle.fontSize, subtitleStyle.fontSize, layout == LayoutMode.Grid),
    )
}

/**
 * Pending VOD card: a surface plus title and remaining-time lines, dimmed to alpha 0.8 and 0.5 and
 * placed by FractionMeasurePolicy.Pending within the full height. The navigator and theme values
 * are read inside the Layout content lambda, which still runs in composition, so LocalNavigator
 * resolves there too.
 */
@Composable
fun drawPendingVodCard(modifier: Modifier = Modifier, value: VodCard) {
    Layout(
        content = {
            val navigator = LocalNavigator.current
            val interactionSource = rememberInteractionSource()
            val colors = cardColors()
            val border = cardBorder()
            val shape = MaterialTheme.shapes.small
            CardSurface(
                interactionSource = interactionSource,
                border = border,
                colors = colors,
                onClick = { openCard(navigator, value) },
                onLongClick = { turn(navigator, value) },
                shape = shape,
                content = { PendingVodCardContent(value) },
            )
            Text(
                text = value.getTitle(),
                modifier = Modifier.padding(horizontal = 12.dp).alpha(0.8f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                minLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                text = value.getRemainingText(),
                modifier = Modifier.padding(horizontal = 12.dp).alpha(0.5f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                minLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        },
        modifier = modifier.fillMaxHeight(),
        measurePolicy = FractionMeasurePolicy.Pending,
    )
}

/**
 * Ranked variant: a surface and a centered title only, with no remaining-time line, placed by
 * FractionMeasurePolicy.Ranked. Unlike the pending card, the interaction source and navigator are
 * taken outside the Layout content.
 */
@Composable
fun drawRankedVodCard(modifier: Modifier = Modifier, value: VodCard) {
    val interactionSource = rememberInteractionSource()
    val navigator = LocalNavigator.current
    Layout(
        content = {
            val colors = cardColors()
            val border = cardBorder()
            val shape = MaterialTheme.shapes.small
            CardSurface(
                modifier = Modifier,
                interactionSource = interactionSource,
                border = border,
                colors = colors,
                onClick = { openCard(navigator, value) },
                onLongClick = { turn(navigator, value) },
                shape = shape,
                content = { RankedVodCardContent(value) },
            )
            Text(
                text = value.getTitle(),
                modifier = Modifier.padding(horizontal = 12.dp).alpha(0.8f),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                minLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        },
        modifier = modifier.fillMaxHeight(),
        measurePolicy = FractionMeasurePolicy.Ranked,
    )
}

/**
 * Plain VOD poster with no text. A caller can pass its own interaction source to observe focus or
 * presses from outside.
 */
@Composable
fun drawRegularVodCard(
    modifier: Modifier = Modifier,
    value: VodCard,
    layout: LayoutMode,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
) {
    val navigator = LocalNavigator.current
    // aspectRatio is width over height. Portrait is 2:3, so a card 300 dp tall is 200 dp wide, and
    // LandScape at 3:2 gives 450 dp. The true flag tries the height constraints first. Grid passes
    // false so the width leads: 200 dp wide gives 300 dp tall.
    val sizeModifier = when (layout) {
        LayoutMode.Portrait -> Modifier.fillMaxHeight().aspectRatio(0.6666667f, true)
        LayoutMode.LandScape -> Modifier.fillMaxHeight().aspectRatio(1.5f, true)
        LayoutMode.Grid -> Modifier.fillMaxWidth().aspectRatio(0.6666667f, false)
    }
    CardSurface(
        modifier = modifier.then(sizeModifier),
        interactionSource = interactionSource,
        colors = cardColors(),
        border = cardBorder(),
        onClick = { openCard(navigator, value) },
        onLongClick = { turn(navigator, value) },
        content = { VodCardContent(value) },
    )
}

/**
 * Long-press handler: a channel opens a channel dialog under a plain Live group with no category,
 * and a VOD item opens a context menu.
 */
private fun turn(navigator: AppNavigator, item: CardItem) {
    when (item) {
        is ChannelCard -> {
            val wrapper = ChannelWrapper(Group(ContentType.Live), item.member)
            navigator.navigate(ChannelDialogDestination(wrapper), null)
        }
        is VodCard -> navigator.navigate(VodContextMenuDestination(item.member), null)
    }
}

/**
 * Format card label.
 */
fun CardItem.formatCardLabel(includeType: Boolean): String {
    // Both VOD branches pass the same four fields to firstNonBlank in different priority orders.
    // With includeType the type label and group title come first; otherwise the item title and
    // group label come first.
    return when (this) {
        is ChannelCard -> member.label
        is VodCard -> if (includeType) {
            firstNonBlank(
                member.typedItem.typeLabel,
                member.typedItem.groupTitle,
                member.typedItem.itemTitle,
                member.typedItem.groupLabel
            )
        } else {
            firstNonBlank(
                member.typedItem.itemTitle,
                member.typedItem.groupLabel,
                member.typedItem.typeLabel,
                member.typedItem.groupTitle
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Get index.
 */
fun VodCard.getIndex(): Int {
    // A channel card gives -1. Otherwise the result is multiplexer plus one, so a multiplexer of 0
    // yields 1.
    if ((this as CardItem) is ChannelCard) return -1
    return multiplexer + 1
}

/**
 * Get remaining text.
 */
fun CardItem.getRemainingText(): String {
    // A channel's subtitle is the remaining text of its final message, or empty when that message
    // is null.
    return when (this) {
        is ChannelCard -> member.finalMessage?.remaining ?: ""
        is VodCard -> {
            // When findTopRating returns null, the VOD card has no subtitle.
            val result = findTopRating(member)
            if (result != null) {
                // The Context comes from the Kodein container through a delegated local and is
                // resolved when getString first reads it.
                val context: Context by KodeinInjection.get().di.instance()
                // The minute count is formatted minus remainder, truncated to whole minutes. For
                // example, 45 min minus 12 min 30 s leaves 32 min 30 s, which is shown as 32.
                context.getString(
                    R.string.minutes_remaining,
                    (result.formatted - result.remainder).inWholeMinutes
                )
            } else ""
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Get title.
 */
fun CardItem.getTitle(): String {
    // Channel titles are used as they are, while VOD names go through formatName.
    return when (this) {
        is ChannelCard -> member.title
        is VodCard -> formatName(member.name)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Open card.
 */
private fun openCard(navigator: AppNavigator, item: CardItem) {
    // Click handler: a VOD item opens its details, and a channel opens the live screen under a
    // group built from its first category.
    when (item) {
        is ChannelCard -> {
            // A channel with no categories falls back to a plain Live Group, the same group turn
            // uses. Otherwise a CategoryGroup is built with an empty string and false as its other
            // arguments.
            val category = item.member.categories.firstOrNull()
            val group = if (category != null) CategoryGroup(category, ContentType.Live, "", false) else Group(ContentType.Live)
            val wrapper = ChannelWrapper(group, item.member)
            navigator.navigate(LiveDestination(wrapper), null)
        }
        is VodCard -> navigator.navigate(VodDetailsDestination(item.member), null)
        else -> {}
    }
}
