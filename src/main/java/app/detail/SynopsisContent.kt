/*
 * Shows the detail synopsis as justified text at 80% width, centred in a full-width box.
 */
package app.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.flow3.ViewState
import com.rtx.nextv.R

/**
 * Displays the synopsis, or a placeholder text when it is missing or blank
 *
 * @param model The detail view model
 */
@Composable
fun SynopsisContent(model: DetailViewModel) {
    ViewState.Content(ViewState.rememberState())
    Box(modifier = Modifier.fillMaxWidth(1.0F)) {
        // The value is cast to String?. Null, empty or whitespace-only text falls back to the
        // no_synopsis_found resource.
        val details = model.details.value as String?
        val displayDetails = details.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.no_synopsis_found)
        Text(
            text = displayDetails,
            modifier = Modifier
                .fillMaxWidth(0.8F)
                .align(Alignment.Center),
            textAlign = TextAlign.Justify
        )
    }
}
