package app.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.vod.ui.CardItem

/** A card's look on Home's grid (app/home2's homeCardItems gives both kinds of card the regular one). */
enum class CardStyle {
    Regular,
}

/** A card of Home's grid in its style; [flag] is true there, and no file tells what it sets. */
@Composable
fun HomeCard(modifier: Modifier, item: CardItem, style: CardStyle, flag: Boolean): Unit =
    throw UnsupportedOperationException("a Home grid card (HomeCard): its body is not in the first commit")
