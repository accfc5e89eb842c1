package app.cards.ui

import app.flow3.ItemsState
import app.flow3.rowGroupLabel
import app.timeline.FlowUtils
import app.vod.ui.RowModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/*
 * The names app/cards/ui's source sync (sourceSync) calls, joined to what they are: kotlinx's operators under the
 * bucket's names, a row's key, and the row loaders as its lowered code makes them.
 */

/** A row's key, as only a new one reaches the cards' loader: its label in a list of rows (RowLabels.kt). */
object CardKeys {
    val key: (Any?) -> Any? = { (it as RowModel).rowGroupLabel }
}

/** The cards' list to the row's items state (CardListMapper's one instance). */
val CardListMapper.Companion.itemMapper: CardListMapper get() = INSTANCE

/** The row loader (kind 0) as the lowered code makes it, its continuation the argument. */
fun CardListLoader(completion: Continuation<*>?): CardListLoader = CardListLoader()

/** flow.onEach(action): each row handed to the action (its title set) before it goes on. */
@Suppress("UNCHECKED_CAST")
internal fun FlowUtils.mapFrom(action: suspend (RowModel) -> Unit, flow: Flow<Any?>): Flow<Any?> =
    flow.onEach { action(it as RowModel) }

/** flow.map(transform): each list of cards to the row's items state. */
@Suppress("UNCHECKED_CAST")
internal fun FlowUtils.filterWith(transform: suspend (List<Any?>) -> ItemsState, flow: Flow<Any?>): Flow<Any?> =
    flow.map { transform(it as List<Any?>) }
