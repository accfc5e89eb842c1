// Stand-in name: Ktor's URLBuilder under the name app/compose's ApiRequestLambda (kind 1, an Xtream request's URL) takes
// it by (http.Emitter).
package http

typealias Emitter = io.ktor.http.URLBuilder
