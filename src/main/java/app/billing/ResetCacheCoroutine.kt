/*
 * Runs WriteFileLambda, built from the store and an empty byte array, as the block on the IO
 * dispatcher. The caller suspends until it finishes.
 */
package app.billing

import domain.download.CatalogSource
import domain.download.WriteFileLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResetCacheCoroutine(private val store: CatalogSource) {

    suspend fun run() {
        val emptyArray = ByteArray(0)

        withContext(Dispatchers.IO, WriteFileLambda(store, emptyArray, null))
    }
}
