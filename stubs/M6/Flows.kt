// Stand-in for kotlinx.coroutines flow operators under their minified names (R8 package M6): those the code calls.
package M6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** filterNotNull() */
fun <T : Any> Flow<T?>.w0(): Flow<T> = filterNotNull()

/** first(), the value taken as the type the caller expects (the minified code casts it). */
suspend fun <T> Flow<*>.y0(): T {
    @Suppress("UNCHECKED_CAST")
    return first() as T
}
