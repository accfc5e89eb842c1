package app.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.domain.entities.EpisodeDetail
import app.domain.entities.resolveStream
import kotlinx.coroutines.CoroutineScope

/** Resolve the episode stream and open it in an external app via `ACTION_VIEW`. */
class OpenVideoIntentCoroutine(
    private val urlState: MutableState<EpisodeDetail>,
    private val context: Context,
    private val openState: MutableState<Throwable?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = urlState.value
        // mapCatching turns exceptions from building the intent or from startActivity, such as no
        // matching activity, into failures. Those failures reach onFailure instead of being
        // thrown.
        item.resolveStream()
            .mapCatching { stream -> Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(stream.url), "video/*") }
            .mapCatching { intent -> context.startActivity(intent) }
            .onFailure { openState.value = it }
    }
}
