/*
 * Wraps a filmography as a suspend function that, given a DetailsReceiver, passes the
 * filmography's getSeries value to tvShowDetails and returns that call's Result.
 */
package app.movie.ui

import app.billing.ActorFilmography
import app.billing.DetailsReceiver

private suspend fun loadCast(receiver: DetailsReceiver, repository: ActorFilmography): Result<Cast> =
    receiver.tvShowDetails(repository.getSeries())

/** The library's copies of [filmography]'s series. */
class LoadCastCoroutine(private val filmography: ActorFilmography) : suspend (DetailsReceiver) -> Result<Cast> {
    override suspend fun invoke(receiver: DetailsReceiver): Result<Cast> = loadCast(receiver, filmography)
}
