// Stand-in for Ktor client names under the names the decompiled code gives them (app.http): the served
// Ktor 2.3.13 classes.
package app.http

typealias HttpUrl = io.ktor.http.Url

typealias Client = io.ktor.client.HttpClient

typealias HeaderMessage = io.ktor.http.HttpMessageBuilder
