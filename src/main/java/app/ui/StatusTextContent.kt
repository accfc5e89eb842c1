/*
 * Renders one line of program text, cut off with an ellipsis. Both branches attach focusAware with
 * the given interaction source to the text.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.modifiers.focusAware
import app.ui3.TextComponent
import com.rtx.nextv.R
import formatting.DateFormatters

// Single-line program text: type 0 shows the title, any other type the time range
@Composable
fun StatusTextContent(interactionSource: y.l_2, item: ProgramItem, updateType: Int) {
    when (updateType) {
        0 -> {
            val modifier = Modifier.focusAware(interactionSource)
            val name = item.program.name
            // A null or blank program name falls back to the no_epg_found string resource.
            val text = if (name.isNullOrBlank()) stringResource(R.string.no_epg_found) else name
            TextComponent(
                text = text,
                modifier = modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        else -> {
            val modifier = Modifier.focusAware(interactionSource)
            // Keyed on item, so both instants are formatted again only when a different item
            // arrives. The text is syncData then providerData, each formatted with
            // DateFormatters.time and joined by " - ".
            val text = remember(item) {
                val formatter = DateFormatters.time
                formatter.formatInstant(item.program.syncData) +
                    " - " +
                    formatter.formatInstant(item.program.providerData)
            }
            TextComponent(
                text = text,
                modifier = modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
