package ui.epg

import app.billing.TvData
import app.domain.entities.CategoryItem
import kotlinx.datetime.Instant

/* The guide's data under the names its screen reads them by. */

/** When the window of the guide starts. */
val TvData.start: Instant get() = minDate!!

/** The group whose channels these are. */
val TvData.category: CategoryItem get() = group as CategoryItem

/** The guide's state (its view model), as the guide's channel loading takes it. */
typealias GuideState = EpgViewModel

/** Publishes the groups loaded into the guide's state. */
@Suppress("UNCHECKED_CAST")
fun ChannelListCollector(state: GuideState) = SetChannelsContinuation(state, null) as suspend (List<CategoryItem>) -> Unit

/** The group drawer's entry of the home itself. */
internal val HomeDestination: app.home2.Destination get() = app.home2.HomeDestination.instance

/** Where a card starts on the time line. */
val EpgCard.offset: Float get() = x

/** A programme's start. */
val app.domain.entities.Epg.start: Instant get() = begin

/* Library members under the minified names the guide calls them by. */

/** Duration.inWholeMinutes */
internal val kotlin.time.Duration.i: Long get() = inWholeMinutes

/** [dp] dp in pixels. */
internal fun androidx.compose.ui.unit.Density.P(dp: Float): Float = with(this) { androidx.compose.ui.unit.Dp(dp).toPx() }

/** LazyListState.layoutInfo */
internal fun androidx.compose.foundation.lazy.LazyListState.h(): androidx.compose.foundation.lazy.LazyListLayoutInfo = layoutInfo

/** LazyListLayoutInfo.visibleItemsInfo */
internal val androidx.compose.foundation.lazy.LazyListLayoutInfo.j get() = visibleItemsInfo

/** LazyListState.scrollToItem(index) */
internal suspend fun androidx.compose.foundation.lazy.LazyListState.k(index: Int) = scrollToItem(index)
