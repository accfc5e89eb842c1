package app.movie.ui

import app.billing.ActorFilmography
import app.billing.DetailsReceiver

/**
 * Uses the movies list from the repository as the details request.
 */
private suspend fun loadGenres(receiver: DetailsReceiver, repository: ActorFilmography): Result<Genre> =
    receiver.tvShowDetails(repository.getMovies())
