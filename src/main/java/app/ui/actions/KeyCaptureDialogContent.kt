/*
 * Composable body of a key-binding dialog: it shows a prompt, then either the label of the key
 * captured so far or instructions, and two buttons. The caller owns all state; this code only
 * reads captureText and pendingKey and writes capturing from Cancel, leaving OK's effect to
 * onConfirm. Because pendingKey.value is read during composition, storing a new key recomposes the
 * label and the button states.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home3.KeyCode
import app.ui.compose.ComposeUtils

@Composable
fun BoxScope.KeyCaptureDialogContent(
    context: Context,
    captureText: State<String>,
    pendingKey: MutableState<KeyCode?>,
    capturing: MutableState<Boolean>,
    onConfirm: (MutableState<Boolean>, KeyCode?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = captureText.value,
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // A key whose label is null or blank falls back to the instruction text below.
        val keyLabel = pendingKey.value?.let { codeValue -> ComposeUtils.keyLabel(context, codeValue) }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = if (keyLabel.isNullOrBlank()) {
                "Be sure to press the key you wish to associate with the feature\nSome keys are reserved for the system and cannot be used by the application\n\nPress the back button to cancel"
            } else {
                keyLabel
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // OK hands the capturing state and the current key to onConfirm, and stays disabled
            // until a key is captured.
            ComposeUtils.DialogButton(
                text = stringResource(android.R.string.ok),
                onClick = { onConfirm(capturing, pendingKey.value) },
                enabled = pendingKey.value != null,
            )
            // Cancel only clears capturing and shares OK's enabled rule, so before any key is
            // pressed the back button is the way out, as the instructions say.
            ComposeUtils.DialogButton(
                text = stringResource(android.R.string.cancel),
                onClick = { capturing.value = false },
                enabled = pendingKey.value != null,
            )
        }
    }
}
