/*
 * Builds backdrop image requests sized to the display and publishes the latest one into a Compose
 * state. load works out a pixel request size from the Density and runs a warm-up step on the
 * default dispatcher. It then watches the repository's current backdrop through snapshotFlow. Each
 * change is mapped, deduplicated and turned into requests off the main thread before stateHolder
 * is set.
 */
package app.home2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntSize
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

internal class WidgetSizeLoader(
	private val context: Context,
	private val repository: LocalRepository,
	private val session: Density,
	private val stateHolder: MutableState<ImageRequest?>
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        // Images are requested at three quarters of a 960 x 540 dp frame
        val unit = 20.dp
        val size = with(session) { DpSize(unit * 48, unit * 27).toSize() }
        // At density 2 the frame is 1920 x 1080 px, so requests are 1440 x 810 px.
        val requestSize = (size * 0.75f).roundToIntSize()
        val backdropFlow = snapshotFlow { repository.currentBackdrop }
        withContext(Dispatchers.Default, BackdropWarmUp())
        // The latest-value operators cancel work for an older backdrop when a newer one arrives.
        backdropFlow
            .mapLatest(BackdropStateMapper())
            .distinctUntilChanged()
            .transformLatest(BackdropRequestTransform(context, requestSize))
            .flowOn(Dispatchers.Default)
            .collectLatest(BackdropStateCollector(stateHolder))
    }
}
