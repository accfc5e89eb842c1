package app.home2

import androidx.compose.runtime.MutableState
import app.content.StateHolder2

/*
 * The names ListLoader (a content source's items as Home's items state) and StateLoader read: a source and its
 * states, empty or ready with a media, and the holder the items are set in. No file holds them.
 */

/** A source of content, read by its state. */
interface ContentSource {
    fun state(): Any?
}

/** A source's state when it holds nothing: its items are an empty list. */
class EmptySourceState private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptySourceState()
    }
}

/** A source's state when its media is ready to load. */
class ReadySourceState(val media: Any?)

/** The holder StateLoader publishes a source's items to, set as a Compose state. */
@Suppress("UNCHECKED_CAST")
internal fun StateHolder2.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}
