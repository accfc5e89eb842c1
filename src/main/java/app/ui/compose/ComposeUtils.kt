package app.ui.compose

import android.content.Context
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.home3.KeyCode

/** Helpers the minifier merged into one bucket, as the screens call them. */
object ComposeUtils {
    /** A dialog's button, titled [text]; its test tag is its text. */
    @Composable
    fun DialogButton(text: String, onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier) {
        Button(onClick = onClick, modifier = modifier.testTag(text), enabled = enabled) { Text(text) }
    }

    /** The name of a remote key, with "(long press)" after it for a long press; blank for no key. */
    fun keyLabel(context: Context, key: KeyCode): String {
        if (key.code < 0) return ""
        val name = KeyEvent.keyCodeToString(key.code).removePrefix("KEYCODE_").replace('_', ' ')
        return if (key.longPress) "$name (long press)" else name
    }
}
