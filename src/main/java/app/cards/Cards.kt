package app.cards

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.content.Composer
import app.ui3.CardColors

/**
 * The cards' names as app/ui2's ContentLambda uses them: a derived state (the runtime's derivedStateOf) and a media
 * card, whose body (with its content, overlay and colours) the first commit doesn't hold, so it throws.
 */
object Cards {
    @JvmStatic
    fun deriveState(calculation: () -> Any?): State<*> = derivedStateOf(calculation)

    @JvmStatic
    fun MediaCard(
        selected: Boolean,
        onClick: () -> Unit,
        content: Any?,
        modifier: Any?,
        enabled: Boolean,
        onLongClick: Any?,
        overlay: Any?,
        image: Any?,
        shape: Any?,
        scale: Any?,
        aspectRatio: Float,
        border: Any?,
        colors: CardColors?,
        glow: Any?,
        subtitle: Any?,
        description: Any?,
        interactions: MutableInteractionSource,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ): Unit = throw UnsupportedOperationException("Cards.MediaCard: its body is not in the first commit")
}
