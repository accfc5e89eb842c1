/*
 * Fetches a movie's detail Result for an id through the receiver's movieDetails.
 */
package app.movie.ui

import app.billing.BillingReceiver

internal suspend fun fetchMovie(receiver: BillingReceiver, movieId: Long): Result<MovieDetail> =
    receiver.movieDetails(movieId)
