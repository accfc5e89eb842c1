// Stand-in name: kotlinx.coroutines' CoroutineScope under the name app/sync3's pointer handlers use (app.tasks.TaskScope).
package app.tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
