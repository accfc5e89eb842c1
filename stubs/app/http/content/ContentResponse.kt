// Stand-in for Ktor's PartData (io.ktor.http.content) under the name app/http/content's HeaderLookup reads a part
// by: the first commit's copy of it (LazyContentBase), and its headers (held as http.HttpStatusCode).
package app.http.content

import io.ktor.http.Headers

typealias ContentResponse = LazyContentBase

val ContentResponse.headers: Headers
    get() = (status as http.HttpStatusCode).headers
