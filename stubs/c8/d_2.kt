// Stand-in for Ktor's HttpRequestBuilder under its minified name (R8 package c8): the served Ktor
// 2.3.13 class, and its url under the minified field name.
package c8

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder

typealias d_2 = HttpRequestBuilder

/** HttpRequestBuilder.url */
val HttpRequestBuilder.a_2: URLBuilder
    get() = url
