// Stand-in names: Compose ui's AwaitPointerEventScope and PointerEventPass under the names a copy of Compose
// foundation's tap detection uses (app/compose's CollectFlowSuspendLambda).
package app.pointer

typealias EventScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
