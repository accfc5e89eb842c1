package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain.entities.MediaItem
import app.trending.TitleCard
import app.vod.ui.VodCard

/*
 * The names the details page's rows (ItemTypeLambda: their keys and content types; ItemContentLambda: an item's card
 * and the title text) read the view model and a row's titles by.
 */

/** The title the page shows now. */
fun DetailViewModel.getDetailItem(): MediaItem = getCurrentUser()

/** A title's card in a row of the page (TitleRow's card). ItemContentLambda names it VodCard, its card CardItem. */
@Composable
fun DetailTitleCard(modifier: Modifier, card: VodCard) = TitleCard(card.value, modifier)

/** A row of titles' key and content type by a title: DetailPageLambda's cases 6 and 7. */
object MediaItemLambdas {
    @JvmField
    val KEY: (Any) -> Any? = DetailPageLambda.pendingCardMapper

    @JvmField
    val CONTENT_TYPE: (Any) -> Any? = DetailPageLambda.cardMapper
}

/** [lambda] of the row's item at an index ([kind] 0 the key, 1 the content type). */
class IndexedItemLambda(
    private val lambda: (Any) -> Any?,
    private val items: List<*>,
    @Suppress("unused") private val kind: Int,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = lambda(items[index]!!)!!
}
