// Ktor's URL parsing under the names the workers call it by (util.parseUrl, its parameters).
package util

import io.ktor.http.Parameters
import io.ktor.http.Url

/** Url(this) */
fun String.parseUrl(): Url = Url(this)

/** The URL's query parameters. */
val Url.parameter: Parameters get() = parameters
