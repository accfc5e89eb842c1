// Stand-in for Ktor's URL helpers under the names the decompiled code calls (app.net).
package app.net

import io.ktor.http.URLBuilder
import io.ktor.http.Url

/** Url(text) */
fun parseUrl(text: String): Url = Url(text)

/** URLBuilder(url) */
fun builderOf(url: Url): URLBuilder = URLBuilder(url)
