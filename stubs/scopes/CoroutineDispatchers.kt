// Stand-in for kotlinx.coroutines' Dispatchers under the bucket name app/display's StateLoadCoroutine reads
// (scopes.CoroutineDispatchers.io).
package scopes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    /** Dispatchers.IO */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
