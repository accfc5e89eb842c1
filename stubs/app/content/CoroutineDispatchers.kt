// Stand-in for kotlinx.coroutines' dispatchers under a bucket name the decompiled code uses (app.content).
package app.content

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    /** Dispatchers.Main */
    @JvmField
    val primary: CoroutineDispatcher = Dispatchers.Main
}
