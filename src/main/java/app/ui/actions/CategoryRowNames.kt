package app.ui.actions

import app.billing.PageRepository
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.ContentType
import app.home3.DefaultPlaylistRepository
import app.injection.KodeinInjection
import app.ui.fetchItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest as collectLatestOf
import kotlinx.coroutines.flow.filter
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import kotlin.coroutines.Continuation

/*
 * A content type's "Categories." row as StateCollector builds it: the categories of the playlist shown, read again
 * each time the playlist or the type's sections change.
 */

/** The container, as StateCollector reads its delegates from it. */
internal val DIAware.container: DIAware get() = this

/** The playlist shown, as the row's steps start from it (kind 0: the flow as it is). */
@Suppress("UNUSED_PARAMETER")
internal fun EpisodeItem(source: Flow<CatalogSpec?>, type: ContentType, kind: Int): Flow<CatalogSpec?> = source

/**
 * The step of the latest playlist shown: the playlist once, then again at each change of the type's sections (the
 * categories hidden or shown, the user's groups); nothing while there is none.
 */
internal class SessionFlowCollector(
    private val type: ContentType,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<CatalogSpec>, CatalogSpec?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CatalogSpec>, playlist: CatalogSpec?) {
        if (playlist == null) return
        collector.emit(playlist)
        KodeinInjection.di.direct.instance<DefaultPlaylistRepository>().favoritesStore.events
            .filter { it == type }
            .collect { collector.emit(playlist) }
    }
}

/** The categories of the type of a playlist in the library (none when they can't be read). */
internal class NavigationState(
    @Suppress("UNUSED_PARAMETER") mountKey: String,
    private val type: ContentType,
    private val resolver: Lazy<PageRepository>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CatalogSpec) -> List<CategoryItem> {
    override suspend fun invoke(playlist: CatalogSpec): List<CategoryItem> =
        resolver.value.fetchItems(type, playlist).getOrDefault(emptyList())
}

/** Collects the latest value through a lowered suspend lambda (a Function2 taking the continuation). */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Flow<T>.collectLatest(action: Function2<Any?, Any?, Any?>) =
    collectLatestOf(action as suspend (T) -> Unit)
