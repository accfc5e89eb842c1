/*
 * Shows a page's loading result centred over the whole page: a spinner while the result is null,
 * the error message with a retry button on failure, and nothing on success.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.ui.compose.test
import com.rtx.nextv.R
import androidx.compose.ui.res.stringResource

/**
 * A page's loading result over the page: a spinner while it loads (null), its error with a retry button when it
 * failed, nothing once it loaded.
 */
@Composable
fun StatusOverlay(state: State<Result<*>?>, onRetry: () -> Unit) {
    // Reading state.value here makes the overlay recompose whenever the result changes.
    val result = state.value
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A success matches neither branch, so the Box stays empty once the page has loaded.
        when {
            result == null -> CircularProgressIndicator(Modifier.test("Status.Loading"))
            result.isFailure -> Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // A failure without a message shows empty text.
                Text(result.exceptionOrNull()?.message ?: "", Modifier.test("Status.Error"))
                // The button only calls onRetry, and the spinner comes back only once the state is
                // set back to null.
                Button(onClick = onRetry, modifier = Modifier.test("Status.Retry")) { Text(stringResource(R.string.retry)) }
            }
        }
    }
}
