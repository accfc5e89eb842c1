package app.media

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import app.domain.entities.MediaItem
import app.navigation.AppNavigator

/*
 * A media card's content, overlay and click as app/ui2's ContentLambda (its media rows) makes them; written from it.
 * Their bodies are not in the first commit, so they throw.
 */

/** A media card's content (kinds 2 and 3), a composable lambda of the lowered composer and its bits. */
class MediaCardContent(
    @JvmField val interactions: MutableInteractionSource,
    @JvmField val item: MediaItem?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("MediaCardContent: its body is not in the first commit")
}

/** A media card's overlay over its state. */
class MediaCardOverlay(@JvmField val item: MediaItem?, @JvmField val state: State<*>?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("MediaCardOverlay: its body is not in the first commit")
}

/** A media card's click. */
class MediaItemClick(@JvmField val navigator: AppNavigator?, @JvmField val item: MediaItem?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("MediaItemClick: its body is not in the first commit")
}
