// Stand-in for kotlinx.coroutines' dispatchers under a bucket name the decompiled code uses (coroutines).
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    /** Dispatchers.Default */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
