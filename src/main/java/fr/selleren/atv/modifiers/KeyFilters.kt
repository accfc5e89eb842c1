package fr.selleren.atv.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import app.ui.input.KeyClickState
import app.ui.input.KeyCode
import app.ui.input.KeyPropagationMode
import kotlin.time.Duration

/* The key modifiers of this package's elements under the names the screens apply them by (ui/epg's ScreenLambda and ContentLambda). */

/** Auto-repeated key downs let through once an [interval] (KeyEventThrottleElement). */
fun Modifier.throttleKeyRepeat(vertical: Boolean, horizontal: Boolean, interval: Duration): Modifier =
    then(KeyEventThrottleElement(vertical, horizontal, interval))

/** [keys] handled as [mode] says while [enabled], a released one's click handed to [handler] (KeyClickHandlerElement). */
fun Modifier.filterKeys(
    enabled: Boolean,
    mode: KeyPropagationMode,
    keys: Set<Key>,
    handler: (KeyEvent, KeyClickState, List<KeyEvent>) -> Unit,
): Modifier = then(KeyClickHandlerElement(mode, keys.mapTo(HashSet()) { KeyCode(it.keyCode) }, handler, enabled))
