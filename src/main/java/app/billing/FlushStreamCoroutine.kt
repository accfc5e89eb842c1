/*
 * Writes one chunk of bytes to the page in the shared holder. It then raises the shared done flag,
 * even when no page is set.
 */
package app.billing

import domain.download.CatalogPage
import kotlin.jvm.internal.Ref

internal class FlushStreamCoroutine(
    private val readerHolder: Ref.ObjectRef<CatalogPage?>,
    private val bytes: ByteArray,
    private val doneFlag: Ref.BooleanRef,
) {

    suspend fun run() {
        val reader = readerHolder.element
        reader?.writeBytes(bytes)
        doneFlag.element = true
    }
}
