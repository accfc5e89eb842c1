package app.media

/** Where a stream is read from: the provider's URL, or a downloaded file's URI. */
typealias PlaybackSource = io.ktor.http.Url
