// Stand-in for a merged bucket of Kotlin and coroutine helpers the minifier placed under an app name
// (app.flow3.ViewState): each hands on to the library function it stands for (the tiles' keys, to the live browser's).
package app.flow3

import app.domain.entities.ContentType
import app.providers.StateProviders
import io.ktor.http.Url
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

object ViewState {
    /** withContext(context) { receiver.runCatching(block) } */
    suspend fun <R, T> runCatchingIn(receiver: R, context: CoroutineContext, block: suspend R.() -> T): Result<T> =
        withContext(context) { runCatching { receiver.block() } }

    /** transformLatest { action(it); emit(it) }: [action] runs on each value, cancelled by the next one. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T> onEachLatest(action: suspend (T) -> Unit, flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> =
        flow.transformLatest { action(it); emit(it) }

    /**
     * mapLatest(action), as the lowered collectLatest makes its flow before collecting it: [action] runs on each value,
     * cancelled by the next one (app/display's StateLoadCoroutine, a Java suspend lambda as [action]).
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectLatest(action: Function2<*, *, *>, flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<Any?> =
        flow.mapLatest(action as suspend (T) -> Any?)

    /** withContext(context) { block(receiver) } */
    suspend fun <R, T> runWithDispatcher(receiver: R, context: CoroutineContext, block: suspend (R) -> T): T =
        withContext(context) { block(receiver) }

    /** runCatching { Url(text) }: the address, or why it is not one. */
    fun parseUrl(text: String): Result<Url> = runCatching { Url(text) }

    /** The text as it stands. */
    fun label(text: String): String = text

    /** The title of a content type's rows (StateProviders.titleOf). */
    fun typeTitle(type: ContentType): String = StateProviders.titleOf(type)

    /** A content type's name, as a playlist download's counts show it: its rows' title (typeTitle). */
    @JvmStatic
    fun displayName(type: ContentType): String = typeTitle(type)

    /**
     * A group tile's key: what tells the group's listings apart (the live browser's groupKey), as text; the picker's
     * selected group comes untyped from BrowseState.
     */
    fun groupName(group: Any?): String = app.browse.groupKey(group as app.domain.entities.Group?).toString()

    /** LazyListState.scrollToItem(index) */
    suspend fun load(state: androidx.compose.foundation.lazy.LazyListState, index: Int) = state.scrollToItem(index)

    /** A row's key in a list of rows (RowLabels.kt). */
    fun rowGroupLabel(row: app.vod.ui.RowModel): String = row.rowGroupLabel

    /** A row of a section's group, its cards loaded later, as the Movies and Series tabs make theirs (LazyRow). */
    fun of(group: app.domain.entities.TypedItem): app.vod.ui.RowModel = app.vod.ui.LazyRow(group)

    /** A row's key in a list of rows (RowLabels.kt), as a row of cards' state keeps it. */
    fun rowKey(row: app.vod.ui.RowModel): String = row.rowGroupLabel

    /** A card's key in a row of cards (RowLabels.kt). */
    fun itemKey(card: app.vod.ui.CardItem): String = card.itemLabel

    /** A card's key in a grid of a group's cards (RowLabels.kt), as Home's grid keys it. */
    fun cardKey(card: app.vod.ui.CardItem): String = card.itemLabel

    /** A channel tile's key: the channel's key in the library, as text. */
    fun channelName(key: app.domain.entities.CategoryKey): String = key.toString()

    /** A group's row title (TypedItem.groupTitle), as app/cards/ui's TitleUpdateLambda (Java) reads it. */
    @JvmStatic
    fun groupTitle(group: app.domain.entities.TypedItem): String = group.groupTitle
}
