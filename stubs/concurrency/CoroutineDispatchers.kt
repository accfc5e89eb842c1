// Stand-in for kotlinx.coroutines' dispatchers under the merged helper name the code calls
// (concurrency.CoroutineDispatchers).
package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    /** Dispatchers.IO */
    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
