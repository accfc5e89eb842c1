/*
 * Draws one cell of a detail-screen lazy row, or the name title, chosen by the mode fixed at
 * construction; modes 0 to 2 go through ItemContent, which indexes into the target list.
 */
package app.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.actor.ActorCard
import app.billing.Actor
import app.domain.entities.MediaItem
import app.domain.entities.formatName
import app.vod.ui.VodCard as CardItem
import app.detail.DetailTitleCard as VodCard

/**
 * Modes 0..2 render a row item from a list target; any other mode renders the title
 * shown in place of an image, with the view model as target.
 */
class ItemContentLambda(private val target: Any?, private val mode: Int) {

    @Composable
    fun Content(scope: Any?, second: Any?) {
        when (mode) {
            // The caller must pass a LazyItemScope and a numeric index, or these casts throw.
            0, 1, 2 -> ItemContent(scope as LazyItemScope, (second as Number).toInt())
            else -> {
                // Here the target must be the DetailViewModel, whose detail item name is formatted
                // and kept to one line.
                val viewModel = target as DetailViewModel
                Text(
                    text = formatName(viewModel.getDetailItem().getName()),
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }

    @Composable
    fun ItemContent(items: LazyItemScope, index: Int) {
        when (mode) {
            0 -> {
                // The index must lie within the list and its element must be an Actor, or the
                // lookup or cast throws.
                val actor = (target as List<*>)[index] as Actor
                ActorCard(actor)
            }
            1 -> {
                val label = (target as List<*>)[index] as String
                // Modifier order matters: border and background come first and padding comes last,
                // so the 8 dp spacing sits inside the chip around the text.
                Text(
                    text = label,
                    modifier = Modifier
                        .border(2.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f), MaterialTheme.shapes.extraSmall)
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f))
                        .clip(MaterialTheme.shapes.extraSmall)
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            else -> {
                val url = (target as List<*>)[index] as MediaItem
                // VodCard here is the DetailTitleCard alias, and it wraps the media item in the
                // vod ui VodCard imported as CardItem.
                VodCard(Modifier, CardItem(url, -1))
            }
        }
    }

    companion object
}
