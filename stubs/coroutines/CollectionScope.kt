// Stand-in for kotlinx.coroutines' CoroutineScope under the name the decompiled code uses (coroutines.CollectionScope).
package coroutines

typealias CollectionScope = kotlinx.coroutines.CoroutineScope
