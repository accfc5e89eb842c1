/*
 * Hands only the press position, not the whole state, to the emit callback along with the store.
 */
package app.sync3

import app.geometry.Offset
import app.pointer.ChannelState

suspend fun channelEmitCoroutine(emitValues: suspend (ChannelStore, Offset) -> Unit, store: ChannelStore, state: ChannelState) {
	val keyInfo = state.position
			emitValues(store, keyInfo)
}
