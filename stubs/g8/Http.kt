// Stand-in for Ktor's HTTP names under their minified names (R8 package g8): the served Ktor 2.3.13
// classes, and the members the code calls under their minified names.
package g8

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url

typealias E_2 = URLBuilder

typealias J_2 = Url

/** URLBuilder.protocol = */
fun URLBuilder.g(protocol: URLProtocol) {
    this.protocol = protocol
}

/** URLBuilder.port */
var URLBuilder.c: Int get() = port; set(value) { port = value }

/** URLBuilder.host = */
fun URLBuilder.e(host: String) {
    this.host = host
}

/** URLBuilder.trailingQuery */
var URLBuilder.d: Boolean get() = trailingQuery; set(value) { trailingQuery = value }

/** URLBuilder.pathSegments = */
fun URLBuilder.f(segments: List<String>) {
    pathSegments = segments
}

/** URLBuilder.parameters */
val URLBuilder.j: ParametersBuilder get() = parameters

/** HttpMethod (its value `a`, as app/util's RequestWriter writes it) and its constants. */
class v_2(@JvmField val method: HttpMethod) {
    @JvmField
    val a: String = method.value

    companion object {
        @JvmField
        val b: HttpMethod = HttpMethod.Get
    }
}

/** ContentType.Application's constants. */
object c_2 {
    @JvmField
    val a: ContentType = ContentType.Application.Json
}
