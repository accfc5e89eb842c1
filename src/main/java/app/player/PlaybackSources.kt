package app.player

import app.media.PlaybackSource
import io.ktor.http.Url

/** The source of a stream at the given URL or URI (a downloaded file's is a file: URI). */
fun sourceOf(uri: String): PlaybackSource = Url(uri)
