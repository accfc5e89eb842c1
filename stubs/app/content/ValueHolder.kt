// Compose runtime's State under the name app/guide's StateValueGetter takes it by (app.content.ValueHolder); the getter
// reads it as the settings' StateHolder2.
package app.content

typealias ValueHolder = androidx.compose.runtime.State<*>
