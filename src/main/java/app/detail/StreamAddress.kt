package app.detail

import app.media.PlaybackSource

/** The stream's address, as an intent opens it in another app. */
val PlaybackSource.url: String get() = toString()
