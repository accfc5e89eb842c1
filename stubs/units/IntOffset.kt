// Stand-in name: Compose ui's IntOffset under the name app/ui/compose2's ChannelWriteBlock reads it by (units.IntOffset).
package units

typealias IntOffset = androidx.compose.ui.unit.IntOffset
