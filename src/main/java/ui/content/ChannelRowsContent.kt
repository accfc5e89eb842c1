package ui.content

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import app.domain.entities.Epg
import app.flow3.ItemsState
import ui.epg.GuideState
import ui.epg.ItemContentLambda

/**
 * The guide's channel rows as its lowered body (ui/epg's ContentLambda) lays them in its list: a row a channel of the
 * guide's ItemsState, each ui/epg's ItemContentLambda (ChannelItem), its selection and action [onSelect] and
 * [onAction], its focus retry over [focusManager] and the list's [listState].
 */
@Suppress("UNCHECKED_CAST")
fun ChannelRowsContent(
    guideState: GuideState,
    onSelect: Function1<*, *>,
    onAction: Function2<*, *, *>,
    focusManager: FocusManager,
    listState: LazyListState,
    kind: Int,
): LazyListScope.() -> Unit = {
    val rows = guideState.items.value as ItemsState
    val row = ItemContentLambda(rows, onSelect as (Epg?) -> Unit, onAction as (View, Epg?) -> Unit, focusManager, listState, guideState)
    items(rows.size) { index -> row(null, index, currentComposer, 0) }
}
