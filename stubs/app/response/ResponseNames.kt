// Stand-in names: Ktor client's HttpResponse and HttpResponseContainer under the names the decompiled code gives them
// (app.response), as app/home2's RequestSuspendLambda reads them.
package app.response

import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.reflect.TypeInfo

typealias Response = io.ktor.client.statement.HttpResponse

typealias ResponseContainer = HttpResponseContainer

/** HttpResponseContainer(typeInfo, body), the type info as the frame holds it, untyped. */
fun ResponseContainer(typeInfo: Any?, body: Any): HttpResponseContainer = HttpResponseContainer(typeInfo as TypeInfo, body)
