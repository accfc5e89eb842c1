// Stand-in for kotlinx.coroutines' CoroutineScope under the name the decompiled app/injection type token uses
// (concurrent.CollectionScope).
package concurrent

typealias CollectionScope = kotlinx.coroutines.CoroutineScope
