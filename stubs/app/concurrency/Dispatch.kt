// Stand-in for kotlinx.coroutines' Dispatchers under the name app/home2's StateLoader reads its dispatcher by
// (app.concurrency.Dispatch): the background one is Dispatchers.IO.
package app.concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Dispatch {
    val background: CoroutineDispatcher = Dispatchers.IO
}
