// Stand-in names: Compose ui's pointer-event scope and pointer change under the names a copy of Compose
// foundation's press detection uses (app/sync3's ChannelCollectCoroutine, ChannelEmitCoroutine).
package app.pointer

typealias CollectionScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope

typealias ChannelState = androidx.compose.ui.input.pointer.PointerInputChange
