// Compose runtime's State under the name the EPG source page's actions take it by (app.content.StateHolder).
package app.content

typealias StateHolder<T> = androidx.compose.runtime.State<T>
