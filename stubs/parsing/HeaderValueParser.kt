// Stand-in for Ktor's parseHeaderValue (io.ktor.http) under the name app/http/content's HeaderLookup calls it by.
package parsing

import io.ktor.http.HeaderValue
import io.ktor.http.parseHeaderValue

object HeaderValueParser {
    fun parse(value: String): List<HeaderValue> = parseHeaderValue(value)
}
