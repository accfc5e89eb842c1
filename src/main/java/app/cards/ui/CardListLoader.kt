/*
 * Turns a row model into the card list it emits, or shows a request's message through the host
 * when given an error. The kind set at construction picks the branch: 0 loads, and any other value
 * treats the input as a Throwable. Both row kinds pause before emitting.
 */
package app.cards.ui

import app.domain.entities.CategoryItem
import app.navigation.Destination
import app.domain.entities.TypedItem
import app.messages.MessageHost
import app.requests.PrimaryRowRequest
import app.requests.RowRequest
import app.requests.SecondaryRowRequest
import app.ui.actions.NavigationHelper
import app.vod.ui.EagerRow
import app.vod.ui.LazyRow
import app.vod.ui.RowModel
import fr.selleren.atv.foundation.TvApplication
import fr.selleren.atv.foundation.isTablet
import kotlinx.coroutines.flow.FlowCollector

class CardListLoader(private val host: MessageHost?, private val request: RowRequest?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * This form has kind 0 and no host or request, so it suits only loading, which reads neither.
     */
    constructor() : this(null, null, 0)

    private fun onError(collector: FlowCollector<Any?>, error: Throwable) = when (kind) {
        // Kind 1 expects a PrimaryRowRequest and other error kinds a SecondaryRowRequest; a
        // request of the other type fails the cast.
        1 -> host!!.messages().show((request as PrimaryRowRequest).message)
        else -> {
            host!!.messages().show((request as SecondaryRowRequest).message)
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> load(collector, value as RowModel)
            1 -> onError(collector, value as Throwable)
            else -> onError(collector, value as Throwable)
        }
    }

    /**
     * An EagerRow already holds its cards, so it only pauses before emitting them; a LazyRow
     * pauses and then fetches its cards from CardsRepository.
     */
    private suspend fun load(flowCollector: FlowCollector<Any?>, type: RowModel) {
        when (type) {
            is EagerRow -> {
                if (!TvApplication.isTablet()) {
                    NavigationHelper.delay(50L)
                }

                flowCollector.emit(type.cards)
            }

            is LazyRow -> {
                var time = 50L
                if (!TvApplication.isTablet()) {
                    val typeWr: TypedItem = type.group
                    // On non-tablet devices a CategoryItem or Destination group waits 1500 ms and
                    // any other group 250 ms; tablets wait 50 ms.
                    time = if (typeWr !is CategoryItem && typeWr !is Destination) 250L else 1500L
                }
                NavigationHelper.delay(time)
                val isTheFirstTime = true
                val cards = CardsRepository.loadCards(type.group, isTheFirstTime) as List<*>
                flowCollector.emit(cards)
            }
        }
    }
}
