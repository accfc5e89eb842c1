// Stand-in for kotlinx.coroutines' CoroutineScope under the name the decompiled code uses (tasks.CollectionScope).
package tasks

typealias CollectionScope = kotlinx.coroutines.CoroutineScope
