/*
 * Closes the CatalogPage held in the shared holder, returning null when no page has been set.
 */
package app.billing

import domain.download.CatalogPage
import kotlin.jvm.internal.Ref

internal class CloseStreamCoroutine(private val readerHolder: Ref.ObjectRef<CatalogPage?>) {

    fun run(): Unit? {
        return readerHolder.element?.close()
    }
}
