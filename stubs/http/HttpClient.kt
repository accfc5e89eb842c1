// Stand-in for Ktor's HttpClient under the name app/di3 imports: the served Ktor 2.3.13 class.
package http

typealias HttpClient = io.ktor.client.HttpClient
