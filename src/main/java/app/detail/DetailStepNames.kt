package app.detail

import app.billing.ExternalData
import app.billing.MediaRepository
import app.billing.ProviderKind
import app.billing.BillingService
import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.MediaItem
import app.injection.KodeinInjection
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.direct
import org.kodein.di.instance

/*
 * The names the details page's first-commit loading steps (FetchActorsCoroutine, LoadRecommendationsCoroutine,
 * LoadScreenDataCoroutine) call that no file of the first commit holds.
 */

/** The title the page shows now. */
val DetailViewModel.media: MediaItem get() = getCurrentUser()

/** The repository of the title's kind (the view model's client). */
val DetailViewModel.repository: MediaRepository get() = client

/** The title's cast, from its external details (TMDB's). */
suspend fun MediaRepository.fetchActors(id: CategoryKey): Result<List<*>> = externalData(id).map { it.actors }

/**
 * The titles recommended beside [id], from its external details (TMDB's); [source], the title's provider, serves
 * none of its own.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun MediaRepository.fetchRecommendations(id: CategoryKey, source: ProviderKind): Result<List<*>> =
    externalData(id).map { it.recommendations }

internal suspend fun MediaRepository.externalData(id: CategoryKey): Result<ExternalData> =
    (fetchDetails(id) as Result<*>).map { it as ExternalData }

/*
 * LoadScreenDataCoroutine's states: the cast (the view model's items, under two names), the recommendations and the
 * similar titles (history and favorites, joined by what each receives, as DetailLoadCoroutine fills them), the
 * playlist's name and the category's (the info line's leading and trailing texts).
 */
@Suppress("UNCHECKED_CAST")
val DetailViewModel.actorsState: MutableState<List<Any?>> get() = items as MutableState<List<Any?>>

val DetailViewModel.castState: MutableState<List<Any?>> get() = actorsState

@Suppress("UNCHECKED_CAST")
val DetailViewModel.similarState: MutableState<List<Any?>> get() = favorites as MutableState<List<Any?>>

@Suppress("UNCHECKED_CAST")
val DetailViewModel.recommendationsState: MutableState<List<Any?>> get() = history as MutableState<List<Any?>>

val DetailViewModel.titleState: MutableState<String?> get() = leadingInfo

val DetailViewModel.categoryState: MutableState<String?> get() = trailingInfo

/** The title's external details (TMDB's): its cast, recommendations and similar titles. */
class LoadDetailsCoroutine(private val viewModel: DetailViewModel) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun invoke(scope: CoroutineScope): Result<ExternalData> =
        viewModel.repository.externalData(viewModel.media.getIdentifier())
}

/** The playlist the title belongs to. */
class LoadDetailCatalogCoroutine(private val viewModel: DetailViewModel) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun invoke(scope: CoroutineScope): Result<CatalogSpec> =
        runCatching { KodeinInjection.di.direct.instance<RepositoryHolder>() }
            .mapCatching { it.fetchPlaylist(viewModel.media.getIdentifier().playlistId).getOrThrow() }
}

/** The category the title belongs to, as the library stores it. */
class LoadCategoryCoroutine(private val viewModel: DetailViewModel) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun invoke(scope: CoroutineScope): Result<CategoryItem> =
        runCatching { KodeinInjection.di.direct.instance<BillingService>().getById(viewModel.media.getCategory()) as CategoryItem }
}

/** What a page names a playlist by: its name (as its toString gives it). */
fun CatalogSpec.getIdentifier(): String = name

/** A category's name. */
fun CategoryItem.getCategoryName(): String = name
