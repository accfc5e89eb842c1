/*
 * Wraps a filmography as a suspend function that, given a DetailsReceiver, passes the
 * filmography's getMovies value to tvShowDetails and returns that call's Result.
 */
package app.movie.ui

import app.billing.ActorFilmography
import app.billing.DetailsReceiver

private suspend fun loadGenres(receiver: DetailsReceiver, repository: ActorFilmography): Result<Genre> =
    receiver.tvShowDetails(repository.getMovies())

/** The library's copies of [filmography]'s movies. */
class LoadGenresCoroutine(private val filmography: ActorFilmography) : suspend (DetailsReceiver) -> Result<Genre> {
    override suspend fun invoke(receiver: DetailsReceiver): Result<Genre> = loadGenres(receiver, filmography)
}
