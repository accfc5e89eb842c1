// Compose runtime's state types under the names the lowered code of app/ui/actions imports from
// app.content: the served androidx.compose.runtime classes.
package app.content

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias StateProducerScope<T> = androidx.compose.runtime.ProduceStateScope<T>
