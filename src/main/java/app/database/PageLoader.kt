/*
 * Builds a SAX parser and launches a PageParseTask on the background dispatcher with it, the page
 * store and a PageCallback, then suspends in awaitScope. Batches reach the scope through
 * trySendBlocking, and the block given to awaitScope sets the callback's accepting flag to false.
 */
package app.database

import app.domain.entities.EpgSource
import app.timeline.FlowUtils
import concurrency.CoroutineDispatchers
import domain.download.CatalogSource
import javax.xml.parsers.SAXParserFactory
import jobs.CoroutineUtils
import kotlinx.coroutines.channels.trySendBlocking
import work.WorkScope

class PageLoader(
    private val repository: EpgSource,
    private val pageIndex: Int,
    private val pageStore: CatalogSource,
) {

    suspend operator fun invoke(scope: WorkScope) {
        val factory = SAXParserFactory.newInstance()
        // External entities and DTD loading are switched off before newSAXParser, so parsing never
        // fetches outside resources.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        factory.isXIncludeAware = false
        val parser = factory.newSAXParser()
        val callback = PageCallback(repository, pageIndex) { batch: Any? -> scope.trySendBlocking(batch) }

        CoroutineUtils.launchJob(
            scope,
            CoroutineDispatchers.background,
            null,
            PageParseTask(pageStore, parser, callback, scope, null),
            2,
        )

        // Suspends in the scope with a block bound to the callback
        FlowUtils.awaitScope(scope) { callback.accepting = false }
    }
}
