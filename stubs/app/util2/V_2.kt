// Stand-in for an R8-merged bucket of Ktor client helpers (app.util2.V_2): the members the code calls.
package app.util2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

object V_2 {
    /** HttpRequestBuilder.parameter(key, value) */
    @JvmStatic
    fun A(request: HttpRequestBuilder, key: String, value: Any?) = request.parameter(key, value)
}
