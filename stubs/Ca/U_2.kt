// Stand-in for kotlinx.coroutines' Dispatchers under its minified name (Ca.U_2): the members the code calls.
package Ca

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object U_2 {
    /** Dispatchers.IO */
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO

    /** Dispatchers.Default */
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
