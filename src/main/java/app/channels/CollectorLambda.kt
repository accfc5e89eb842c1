/*
 * Runs a prepared HTTP statement and hands its response to a ChunkReaderLambda, which writes the
 * body into the given CatalogPage.
 */
package app.channels

import domain.download.CatalogPage
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.CoroutineScope

class CollectorLambda(
    private val statement: HttpStatement,
    private val consumer: CatalogPage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statement.execute(ChunkReaderLambda(consumer))
    }
}
