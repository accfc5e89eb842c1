// Stand-in name: Ktor's HttpClientCall under the name the decompiled code gives it (app.call.ClientCall), as app/home2's
// RequestSuspendLambda (its kind 1: HttpClient's receive step) reads it.
package app.call

typealias ClientCall = io.ktor.client.call.HttpClientCall
