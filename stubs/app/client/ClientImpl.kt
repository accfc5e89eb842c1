// Stand-in for Ktor's HttpClient under the name app/billing's type token gives it (app.client.ClientImpl): the served
// Ktor 2.3.13 class, which the package's catalog and guide downloads read from the container.
package app.client

typealias ClientImpl = io.ktor.client.HttpClient
