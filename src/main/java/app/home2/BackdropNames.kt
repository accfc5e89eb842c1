package app.home2

import androidx.compose.runtime.MutableState
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

/*
 * The names WidgetSizeLoader (Home's header backdrop: the selected header's image, requested at the backdrop's size)
 * reads, as HomeContent hands it its view model and request holder.
 */

/** The repository WidgetSizeLoader reads the backdrop from: HomeContent's view model. */
typealias LocalRepository = HomeViewModel

/** The header shown, whose backdrop is drawn: the view model's selected group, as HomeContent reads it. */
val HomeViewModel.currentBackdrop: Any?
    get() = selectedGroup.value

/** The backdrop's state: a header's background image (HomeHeaderState.backgroundImage). */
typealias BackdropState = BackgroundImage

/** A backdrop image, requested from [data]. */
data class BackdropImage(val data: Any?) : BackgroundImage

/** No backdrop: the image clears once this has lasted (BackdropRequestTransform). */
object BackdropHidden : BackgroundImage

/** The shown header to its backdrop's state; none while no header is shown. */
internal class BackdropStateMapper : suspend (Any?) -> BackdropState? {
    override suspend fun invoke(header: Any?): BackdropState? = (header as? HomeHeaderState)?.backgroundImage
}

/** What runs before the backdrop's states are collected; no file tells of more work than its finishing first. */
internal class BackdropWarmUp : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Each backdrop request into the holder HomeContent draws from: the lowered ListStateUpdater. */
@Suppress("UNCHECKED_CAST")
internal fun BackdropStateCollector(holder: MutableState<ImageRequest?>) =
    ListStateUpdater(holder, null) as suspend (ImageRequest?) -> Unit

/**
 * WidgetSizeLoader as the LaunchedEffect block HomeContent hands the runtime: built, then load() run, the form its
 * first-commit Kotlin kin are called in (ChannelListLoader, PlaylistLoader).
 */
internal class WidgetSizeEffect(private val loader: WidgetSizeLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.load()
}
