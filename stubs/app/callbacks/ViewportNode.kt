// Compose ui's DelegatableNode under the name app/callbacks' BringIntoViewCoroutine gives the node it scrolls into view
// (app.callbacks.ViewportNode).
package app.callbacks

typealias ViewportNode = androidx.compose.ui.node.DelegatableNode
