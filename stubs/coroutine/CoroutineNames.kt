// Stand-ins for kotlinx.coroutines' scope and default and main dispatchers under the names the decompiled code uses
// (coroutine.CollectionScope, coroutine.CoroutineDispatchers).
package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** A coroutine scope. */
interface CollectionScope : CoroutineScope

object CoroutineDispatchers {
    /** Dispatchers.Default */
    @JvmField
    val Default: CoroutineDispatcher = Dispatchers.Default

    /** Dispatchers.Main */
    @JvmField
    val Main: CoroutineDispatcher = Dispatchers.Main
}
