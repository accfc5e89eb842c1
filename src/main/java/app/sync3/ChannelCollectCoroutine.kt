/*
 * Follows one press from down to release. It launches a store refresh, consumes the down event and
 * launches the press handler unless it is the default no-op, then waits for release. A gesture
 * with no release launches store.cancel. A completed one consumes the up event, launches
 * store.release and calls onTap with the release position.
 */
package app.sync3

import app.core.Launcher
import app.geometry.Offset
import app.pointer.CollectionScope
import app.pointer.EventPass
import app.tasks.TaskScope

suspend fun channelCollectCoroutine(thiz: CollectionScope, scope: TaskScope, onPress: suspend (ChannelStore, Offset) -> Unit, onTap: ((Offset) -> Unit)?, store: ChannelStore) {
	Launcher.launch(scope) { providerRefreshCoroutine(store) }
	val down = PressGestures.awaitDown(thiz)
	down.consume()
	// the default press handler needs no separate coroutine
	if (onPress !== PressGestures.NoPress) {
		Launcher.launch(scope) { channelEmitCoroutine(onPress, store, down) }
	}
	val up = PressGestures.awaitRelease(thiz, EventPass.Main)
	if (up == null) {
		Launcher.launch(scope) { store.cancel() }
	} else {
		up.consume()
		Launcher.launch(scope) { store.release() }
		onTap?.invoke(up.position)
	}
}
