// Stand-in name: Compose ui's Modifier under the name app/ui/lambda's ComposableSlotRenderer takes it by.
package app.ui.core

typealias Modifier = androidx.compose.ui.Modifier
