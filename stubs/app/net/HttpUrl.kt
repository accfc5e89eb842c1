// Stand-in for Ktor's Url as BuildRequest (Java) names it (app.net.HttpUrl): a Java-visible adapter handing on to it.
package app.net

import io.ktor.http.Url

class HttpUrl(private val url: Url) {
    override fun toString(): String = url.toString()
}
