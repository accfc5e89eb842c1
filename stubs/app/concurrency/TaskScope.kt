// Stand-in for kotlinx.coroutines' CoroutineScope under the name app/home2's DelayAction takes its scope by
// (app.concurrency.TaskScope), as app.tasks.TaskScope.
package app.concurrency

typealias TaskScope = kotlinx.coroutines.CoroutineScope
