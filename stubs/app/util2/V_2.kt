// Stand-in for an R8-merged bucket of Ktor client helpers (app.util2.V_2): the members the code calls.
package app.util2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.Url

object V_2 {
    /** HttpRequestBuilder.parameter(key, value) */
    @JvmStatic
    fun A(request: HttpRequestBuilder, key: String, value: Any?) = request.parameter(key, value)

    /** URLBuilder(url) */
    @JvmStatic
    fun c(url: Url): URLBuilder = URLBuilder(url)

    /** URLBuilder.build() */
    @JvmStatic
    fun d(builder: URLBuilder): Url = builder.build()
}
