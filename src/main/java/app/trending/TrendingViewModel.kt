package app.trending

import Fa.K_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.util.fastMap
import app.base.BaseViewModel
import app.cards.ui.ContinuationLambda
import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import app.domain.entities.MediaCategory
import app.home2.GroupDestination
import app.home2.HomeDestination
import app.injection.KodeinInjection
import app.timeline.FlowUtils
import app.vod.ui.EagerRow
import app.vod.ui.LazyRow
import app.vod.ui.RowType
import app.vod.ui.VodCard
import com.rtx.nextv.R
import fr.selleren.domain.utils.AppState
import app.home3.PlaylistRepository
import fr.selleren.domain.utils.RepositoryFactory
import fr.selleren.domain.utils.fetchTrending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance

/**
 *
 * This view model is responsible for loading trending content for a content type,
 * building the rows for the UI and refreshing them whenever the current catalog
 * changes.
 *
 * @param type the content type specifying which catalogue to fetch trending data for
 */
class TrendingViewModel(
        val type: ContentType,
) : BaseViewModel() {

    /**
     * Chosen once from type, which is a val, so the repository never changes for this instance.
     */
    private val repository = RepositoryFactory.trendingRepository(type)

    /**
     * Resolved through the delegate on first access, not at construction.
     */
    private val appState: AppState by KodeinInjection.current().di.instance()

    /**
     * Mutable state for loading.
     */
    val loading: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Store the most recent rows for the daily trending carousel.
     */
    val dailyTrending: MutableState<List<Any>> = mutableStateOf(emptyList())

    /**
     * Store the most recent items for the weekly trending carousel.
     */
    val weeklyTrending: MutableState<List<Any>> = mutableStateOf(emptyList())

    /**
     * The first rows are published before loading turns false and before catalog changes are
     * observed, so the loaded screen never shows the initial empty lists.
     */
    init {
        // Launch a coroutine on the IO dispatcher to load trending data and update UI states
        scope.launch(Dispatchers.IO) {
            // Initially update the UI with the current catalog's trending data
            val contextItems = fetchContextTrending()
            updateUi(contextItems)
            withContext(Dispatchers.Main) {
                loading.value = false
            }
            // appState must be a PlaylistRepository or this cast throws.
            val flow = (appState as PlaylistRepository).stateFlow
            // Only react when the catalog id changes
            val distinctFlow = flow.distinctUntilChangedBy(ContentLambda.valueSelector)
            // Specs sharing an id, or consecutive null specs, cause no reload.
            val mapped = FlowUtils.transformFlow(distinctFlow, ContinuationLambda(this@TrendingViewModel, null, 8))

            // Debounce the changes by 1 second and reload the trending data on each of them
            val shared = FlowUtils.shareInScope(ChangeMapper(2, null), mapped)
            val debounced = FlowUtils.debounce(shared, 1000L)
            // The emitted value is ignored; each reload reads the current catalog again.
            val flatMapped = FlowUtils.shareInScope({ _ -> fetchContextTrending() }, debounced)
            FlowUtils.collectFlow(flatMapped, this@TrendingViewModel::updateUi)
        }
    }

    /**
     * Fetches the trending categories of the current catalog; an empty list when the
     * request fails.
     */
    private suspend fun fetchContextTrending(): List<MediaCategory> =
            FlowUtils.first(
                    FlowUtils.shareInScope(
                            { spec: CatalogSpec -> repository.fetchTrending(spec, false).getOrNull() ?: emptyList() },
                            K_2(FlowUtils.observe((appState as PlaylistRepository).stateFlow))
                    )
            )

    /**
     * Builds the rows for [categories], prepending a ranked trending row when trending
     * items exist for [type], and publishes them on the main thread.
     */
    private suspend fun updateUi(categories: List<MediaCategory>) {
        // Example: with 3 categories the destinations are 3 group destinations followed by the
        // home destination; with none, only home.
        val home = listOf(HomeDestination.instance)
        val destinations = categories.fastMap { GroupDestination(it) } + home
        val trending = when (type) {
            ContentType.Movies -> (appState as PlaylistRepository).trendingMovies.value
            ContentType.Series -> (appState as PlaylistRepository).trendingSeries.value
            // Throws for LIVE, so this view model only supports MOVIE and SERIES.
            ContentType.Live -> error("")
        }
        val rows = buildList<Any> {
            // The ranked row comes first and only when trending items exist. Example: 2 trending
            // items and 3 categories give 4 rows.
            if (trending.isNotEmpty()) {
                val context: Context by KodeinInjection.current().di.instance()
                // For example "trending_MOVIE" or "trending_SERIES".
                val key = "trending_${type.name}"
                val style = RowType.Ranked
                // The index is zero-based, so the first trending item gets 0.
                val items = trending.mapIndexed { index, item -> VodCard(item, index) }
                val title = context.getString(R.string.trending)
                add(EagerRow(key, style, items, title))
            }
            addAll(categories.fastMap { LazyRow(it) })
        }
        withContext(Dispatchers.Main) {
            // dailyTrending receives the rows and weeklyTrending the destinations, both in one
            // main-thread block.
            dailyTrending.value = rows
            weeklyTrending.value = destinations
        }
    }

    override fun dispose() {
        // Both lists are emptied before the base class disposes; loading keeps its last value.
        dailyTrending.value = emptyList()
        weeklyTrending.value = emptyList()
        super.dispose()
    }
}
