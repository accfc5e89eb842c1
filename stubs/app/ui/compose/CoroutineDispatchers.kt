// Stand-in for kotlinx.coroutines' dispatchers under a bucket name the decompiled code uses (app.ui.compose), as
// concurrency.CoroutineDispatchers gives them.
package app.ui.compose

import kotlinx.coroutines.CoroutineDispatcher

object CoroutineDispatchers {
    /** concurrency.CoroutineDispatchers.background */
    @JvmStatic
    val background: CoroutineDispatcher get() = concurrency.CoroutineDispatchers.background
}
