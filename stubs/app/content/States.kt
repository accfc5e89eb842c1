// Compose runtime's state types under the names the lowered code of app/ui/actions imports from
// app.content: the served androidx.compose.runtime classes.
package app.content

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias StateProducerScope<T> = androidx.compose.runtime.ProduceStateScope<T>

/** A state the lowered code sets a value of any type in (a produceState's scope). */
typealias MediaState = androidx.compose.runtime.MutableState<Any?>
