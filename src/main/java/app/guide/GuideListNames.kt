package app.guide

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/*
 * A lazy list's state under the names a list's lowered blocks read it by (app/cards/ui's CardsPredicateLambda, whose
 * reads are in app/cards/ui's ListStateNames.kt: the items shown, their content types, and the pair of the first
 * item's index and the layout that Home's CollectHomeCoroutine makes of the same list as scrollPosition.index() and
 * layoutInfo()).
 */

/** A list's state. */
typealias GuideModel = LazyListState

/** Its layout. */
typealias GuideData = LazyListLayoutInfo

/** An item shown: its index and its content type. */
typealias GuideEntry = LazyListItemInfo
