// Stand-in for Ktor's HttpClient under its minified name (R8 package S7): the served Ktor 2.3.13 class.
package S7

typealias d_2 = io.ktor.client.HttpClient
