// Stand-in name: Compose ui's Key (a value class over its packed code) under the name app/home2's RequestSuspendLambda
// unboxes it by (app.geometry.PackedOffset): the key its Home focus step is handed, with whether it is pressed, as
// the package's other key handlers take theirs (NotificationActionHandler.kt's `suspend (Key, Boolean) -> Unit`).
package app.geometry

typealias PackedOffset = androidx.compose.ui.input.key.Key
