package app.detail

import app.billing.ExternalData
import app.billing.MediaRepository
import app.billing.ProviderKind
import app.domain.entities.CategoryKey
import app.domain.entities.MediaItem

/*
 * The names the details page's first-commit loading steps (FetchActorsCoroutine, LoadRecommendationsCoroutine) call
 * that no file of the first commit holds.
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

private suspend fun MediaRepository.externalData(id: CategoryKey): Result<ExternalData> =
    (fetchDetails(id) as Result<*>).map { it as ExternalData }
