// Stand-in names: Ktor's HTTP names under the names the decompiled code gives them (app.protocol), as app/home2's
// RequestSuspendLambda reads them: a header's value entry, the headers' names object, a content type.
package app.protocol

typealias HeaderEntry = io.ktor.http.HeaderValue

typealias HeaderNames = io.ktor.http.HttpHeaders

typealias MediaType = io.ktor.http.ContentType
