package app.home

import android.content.Context
import androidx.lifecycle.ViewModel
import app.data.CategoryRepository
import app.di.appDi
import app.model.SearchItem
import app.util.combineToPair
import app.util.combineToTriple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import org.kodein.di.direct
import org.kodein.di.instance

@OptIn(ExperimentalCoroutinesApi::class)
class MapListConverter : ViewModel() {
    private val context: Context by appDi().di.instance()

    val query = MutableStateFlow("")
    val isLoading = MutableStateFlow(true)

    // every category mapped to whether it is switched on
    val categories = MutableStateFlow<Map<CategoryKey, Boolean>>(emptyMap())

    /**
     * Shows no categories while loading; otherwise lists every category with its on/off switch.
     */
    val categoryState: Flow<List<Pair<CategoryKey, Boolean>>> =
        combineToPair(isLoading, categories).mapLatest { (loading, map) ->
            if (loading) emptyList() else map.toList()
        }

    val liveItems = MutableStateFlow<List<SearchItem>>(emptyList())
    val seriesItems = MutableStateFlow<List<SearchItem>>(emptyList())
    val movieItems = MutableStateFlow<List<SearchItem>>(emptyList())

    val results: Flow<SearchResults>

    /**
     * The excluded ids are emitted once up front from the current category map, then again on each
     * map change.
     */
    init {
        // ids of the categories that are switched off
        val excluded = categories
            .map { excludedIds(it) }
            .onStart { emit(excludedIds(categories.value)) }

        // Movies are empty while loading, drop switched-off categories, then keep the first item
        // per id.
        val movieSection = combineToTriple(excluded, isLoading, movieItems)
            .mapLatest { (ids, loading, items) ->
                if (loading) emptyList() else items.filterNot { it.categoryId in ids }
            }
            .mapLatest { items -> items.distinctBy { it.id } }

        // Live items are read only when the exclusions or loading flag change, so a new live list
        // alone does not re-emit. Nothing is emitted while loading, so results stay silent until
        // the first non-loading pass.
        val liveSection = combineToPair(excluded, isLoading)
            .transformLatest { (ids, loading) ->
                if (!loading) emit(liveItems.value.filterNot { it.categoryId in ids })
            }
            .mapLatest { items -> items.distinctBy { it.id } }

        val seriesSection = combineToTriple(excluded, isLoading, seriesItems)
            .mapLatest { (ids, loading, items) ->
                if (loading) emptyList() else items.filterNot { it.categoryId in ids }
            }

        // The query is read when results emit, not combined, so a query change by itself never
        // re-emits results.
        results = combineToTriple(
            movieSection,
            liveSection,
            seriesSection.mapLatest { items -> items.distinctBy { it.id } },
        ).mapLatest { (movies, live, series) ->
            SearchResults(query.value, live, movies, series)
        }
    }

    /**
     * For example, {A on, B off} yields only B's id.
     */
    private fun excludedIds(map: Map<CategoryKey, Boolean>): List<String> =
        map.mapNotNull { (key, enabled) -> if (enabled) null else key.id }

    /**
     * Every category starts switched on. This suspends for as long as the query is collected.
     * Loading stays true whenever the trimmed query is empty, including text of only spaces.
     */
    suspend fun loadCategories() {
        val repository: CategoryRepository = appDi().direct.instance()
        categories.value = repository.getCategories().associate { CategoryKey(it.id, it.name) to true }
        var previousQuery: String? = null
        query
            .mapLatest { text ->
                val trimmed = text.trim()
                previousQuery = trimmed
                trimmed
            }
            .flowOn(Dispatchers.IO)
            .collectLatest { text ->
                isLoading.value = text.isEmpty()
            }
    }
}
