package app.trending

import app.flow3.ItemsState
import kotlin.coroutines.Continuation

/**
 * Wraps each emitted weekly trending list into an [ItemsState].
 */
object WrappedListMapper : Function2<List<*>, Continuation<*>, ItemsState> {
  /**
   * The continuation is unused; the list is wrapped exactly as emitted, including empty ones.
   */
  override fun invoke(list: List<*>, continuation: Continuation<*>): ItemsState {
    @Suppress("UNCHECKED_CAST") return ItemsState(list as List<Any>)
  }
}
