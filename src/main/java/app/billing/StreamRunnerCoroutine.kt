/*
 * Executes the HTTP statement and reads its response inside the execute block with a
 * ReadStreamCoroutine. Because the holder is shared, the caller sees the CatalogPage that reading
 * creates.
 */
package app.billing

import domain.download.CatalogPage
import domain.download.CatalogSource
import io.ktor.client.statement.HttpStatement
import kotlin.jvm.internal.Ref

internal class StreamRunnerCoroutine(
    private val channel: HttpStatement,
    private val readerHolder: Ref.ObjectRef<CatalogPage?>,
    private val store: CatalogSource,
) {

    suspend fun run() {

        val reader = ReadStreamCoroutine(readerHolder, store)

        channel.execute(reader::run)
    }
}
