// Stand-in for kotlinx.coroutines' dispatchers under a bucket name the first commit uses (app.dispatch).
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    /** Dispatchers.IO */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
