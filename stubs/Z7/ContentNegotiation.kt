// Stand-in for Ktor's ContentNegotiation plugin under its minified names (R8 package Z7): the served
// Ktor 2.3.13 plugin; a converter added to the registrations is registered through its public API.
package Z7

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter

typealias c_2 = ContentNegotiation.Config

/** The plugin's key. */
object g_2 {
    @JvmField
    val c: ContentNegotiation.Plugin = ContentNegotiation
}

/** A converter for a content type, as the configuration registers it. */
class a(val converter: ContentConverter, val contentType: ContentType, val matcher: ContentTypeMatcher)

/** The registrations of a configuration: adding one registers it. */
val ContentNegotiation.Config.b: Registrations
    get() = Registrations(this)

class Registrations(private val config: ContentNegotiation.Config) {
    fun add(registration: a): Boolean {
        config.register(registration.contentType, registration.converter, registration.matcher) {}
        return true
    }
}

/** The matcher of JSON content types. */
object j_2 {
    @JvmField
    val a: ContentTypeMatcher = JsonContentTypeMatcher
}

/** The matcher of one content type. */
class b_2(private val contentType: ContentType) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(this.contentType)
}
