// Ktor's HttpRequestBuilder.parameter(key, value) (a URL parameter, left out when the value is null) under the name
// app/compose's ApiRequestLambda calls it by (requests.putOptionalHeader).
package requests

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

fun HttpRequestBuilder.putOptionalHeader(key: String, value: Any?) = parameter(key, value)
