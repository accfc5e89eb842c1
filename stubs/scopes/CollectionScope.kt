// Stand-in for kotlinx.coroutines' CoroutineScope under the name app/callbacks' BringIntoViewCoroutine casts its
// receiver to (scopes.CollectionScope).
package scopes

typealias CollectionScope = kotlinx.coroutines.CoroutineScope
