/*
 * Serves a lazy row in one of two ways, chosen by mode: as a content-type lookup for one index, or
 * as the builder that emits one media card per list element.
 */
package app.detail

import androidx.compose.foundation.lazy.LazyListScope
import app.billing.Actor

/**
 * Modes 0..2 map a row index to its content type; any other mode fills a LazyRow with media cards.
 */
class ItemTypeLambda(
    val mode: Int,
    val items: List<*>,
) : (Any?) -> Any? {

    /**
     * Returns one fixed label per mode, and every mode past 1 falls to the EpisodeCard branch; the
     * element cast still throws on a wrong element type.
     */
    fun contentTypeForItem(index: Int): Any {
        when (mode) {
            0 -> {
                val actor = items[index] as Actor
                return "ActorCard"
            }
            1 -> {
                val season = items[index] as Pair<*, *>
                return "SeasonButton"
            }
            else -> {
                val episode = items[index] as Pair<*, *>
                return "EpisodeCard"
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0, 1, 2 -> return contentTypeForItem((p1 as Number).toInt())
            else -> {
                val scope = p1 as LazyListScope
                val itemContent = ItemContentLambda(items, 2)
                // The count equals the list size, so every index handed to the mode-2 content
                // stays in bounds.
                scope.items(
                    items.size,
                    IndexedItemLambda(MediaItemLambdas.KEY, items, 0),
                    IndexedItemLambda(MediaItemLambdas.CONTENT_TYPE, items, 1),
                ) { index -> itemContent.Content(this, index) }
                return Unit
            }
        }
    }
}
