/*
 * Turns each backdrop state into what the backdrop draws: an image becomes a request sized to the
 * backdrop, while a hidden or missing state sends null to clear it.
 */
package app.home2

import android.content.Context
import androidx.compose.ui.unit.IntSize
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

// Turns the current backdrop state into an image request sized for the backdrop
internal class BackdropRequestTransform(
	private val context: Context,
	private val size: IntSize
) : suspend (FlowCollector<ImageRequest?>, BackdropState?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageRequest?>, state: BackdropState?) {
        when (state) {
            is BackdropImage -> {
                // The request is sized to the backdrop's measured width and height, with no
                // crossfade.
                val request = ImageRequest.Builder(context)
                    .data(state.data)
                    .size(size.width, size.height)
                    .crossfade(false)
                    .build()
                collector.emit(request)
            }
            is BackdropHidden -> {
                // The last image stays for six seconds before it clears.
                delay(6.seconds)
                collector.emit(null)
            }
            // With no header shown, the image clears at once, with no wait.
            null -> collector.emit(null)
            else -> {}
        }
    }
}
