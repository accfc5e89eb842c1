package app.callbacks

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import app.ui3.a as emitFromFrame

/** MutableInteractionSource.emit(interaction) from FlowCollectCoroutine's frame (app/ui3's join). */
internal fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<Any?>): Any? =
    emitFromFrame(interaction, continuation)
