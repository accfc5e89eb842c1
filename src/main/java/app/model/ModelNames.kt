package app.model

import app.domain.entities.MediaItem

/*
 * The names app/detail gives the titles: DetailPageLambda those of a row of pending cards (their keys and content type),
 * VodDetailSource a title's details by its kind.
 */

/** A movie or a series, as a card of the row shows it. */
typealias VodDetails = MediaItem

/** The details of a movie, which lists no episodes (app/detail's VodDetailSource). */
typealias PendingVodDetails = app.domain.entities.Movie

/** The details of a series, whose items are its episodes (app/detail's VodDetailSource). */
typealias LoadedVodDetails = app.domain.entities.Series
