package app.model

import app.domain.entities.MediaItem

/* The name app/detail's DetailPageLambda gives the titles of a row of pending cards (their keys and content type). */

/** A movie or a series, as a card of the row shows it. */
typealias VodDetails = MediaItem
