package app.channels.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/*
 * The names a group tile's hold-to-select job (ChannelLoadJob) reads: the tile's interactions, each a newer one
 * cancelling the wait of the one before, and the focus gained (the group is chosen when the tile keeps it 300 ms).
 */

/** A tile's interaction source (Compose's InteractionSource). */
typealias LoadingState = InteractionSource

/** The tile's interactions (InteractionSource.interactions). */
val InteractionSource.flow: Flow<Interaction> get() = interactions

/** The tile took focus (FocusInteraction.Focus). */
typealias Loaded = FocusInteraction.Focus

/** kotlinx's dispatchers under the bucket name the job reads (`CoroutineDispatchers.default`). */
object CoroutineDispatchers {
    val default: CoroutineDispatcher = Dispatchers.Default
}
