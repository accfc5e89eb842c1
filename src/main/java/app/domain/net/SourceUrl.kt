package app.domain.net

/** An EPG source's address. */
typealias SourceUrl = io.ktor.http.Url
