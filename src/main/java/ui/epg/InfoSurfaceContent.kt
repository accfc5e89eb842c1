package ui.epg

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.ui3.w_2

// Content of the info surface: the highlight canvas with the program text on top.
class InfoSurfaceContent(
    private val palette: w_2,
    private val cellColors: EpgCard,
    private val enabled: Boolean,
    private val highlightedFlag: Boolean,
    private val cornerRadius: Float,
) {
    @Composable
    fun BoxScope.Content() {
        Canvas(
            Modifier.fillMaxSize(),
            onDraw = remember(palette, enabled, highlightedFlag, cornerRadius) {
                // Every captured value is a remember key, so a change to the flags, fraction or
                // palette rebuilds the draw lambda.
                HighlightDrawLambda(enabled, highlightedFlag, palette, cornerRadius)::draw
            },
        )
        // Null, empty and whitespace-only text all show the fallback label.
        val infoText = cellColors.epg.text().let {
            if (it.isNullOrBlank()) "No info" else it
        }
        // Kept to one ellipsized line so long program text cannot grow the cell.
        Text(
            text = infoText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .align(Alignment.e),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.k,
        )
    }
}
