package app.flow2

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.home.InfoMessage
import app.overlay.Overlay

/** How long after a first Back a second one closes the app; the message shows as long. */
const val EXIT_WINDOW_MS = 2_000L

/**
 * Back on the root screen: the first press shows "press Back again" (DialogInfoProvider's message) over the screen,
 * and a second press while it shows closes the activity (DialogInfoProvider's finish).
 */
@Composable
fun ExitOnBackTwice() {
    val context = LocalContext.current
    val firstPress = remember { mutableStateOf<Long?>(null) }
    BackHandler {
        val first = firstPress.value
        val now = SystemClock.uptimeMillis()
        if (first != null && now - first <= EXIT_WINDOW_MS) {
            DialogInfoProvider(context, 3).invoke()
        } else {
            firstPress.value = now
        }
    }
    val shownAt = firstPress.value ?: return
    val message = remember(shownAt) { DialogInfoProvider(context, 1).invoke() as InfoMessage }
    DisposableEffect(message) {
        Overlay.content.value = { InfoMessageCard(message) }
        onDispose { Overlay.content.value = null }
    }
    // The message goes when the window ends, on the main thread's clock.
    DisposableEffect(shownAt) {
        val handler = Handler(Looper.getMainLooper())
        val hide = Runnable { firstPress.value = null }
        handler.postAtTime(hide, shownAt + EXIT_WINDOW_MS)
        onDispose { handler.removeCallbacks(hide) }
    }
}

/** An information message at the bottom of the screen. */
@Composable
fun InfoMessageCard(message: InfoMessage) {
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.testTag("Info.Message"), shape = MaterialTheme.shapes.medium) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(message.icon, null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(LocalContentColor.current))
                Column {
                    Text(message.title, style = MaterialTheme.typography.titleSmall)
                    Text(message.message, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
