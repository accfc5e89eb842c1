// Stand-ins for Ktor's header value types (io.ktor.http) under the names app/http/content's HeaderLookup
// reads them by: a Content-Disposition, a parsed header value with its parameters, and the values both are.
package http

typealias ContentDisposition = io.ktor.http.ContentDisposition

typealias DispositionParts = io.ktor.http.HeaderValue

typealias HeaderValueWithParams = io.ktor.http.HeaderValueWithParameters
