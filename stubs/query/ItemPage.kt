// Stand-in name: Ktor's HttpRequestBuilder under the name app/compose's ApiRequestLambda (kind 1) takes it by
// (query.ItemPage).
package query

typealias ItemPage = io.ktor.client.request.HttpRequestBuilder
