// Stand-in for kotlinx.coroutines' CoroutineScope under the name the decompiled code uses (concurrency.CollectionScope).
package concurrency

typealias CollectionScope = kotlinx.coroutines.CoroutineScope
