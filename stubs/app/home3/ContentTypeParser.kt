// Stand-in for Ktor's ContentType.parse (io.ktor.http) under the name app/http/content's HeaderLookup calls it by.
package app.home3

import io.ktor.http.ContentType

object ContentTypeParser {
    fun parse(value: String): ContentType = ContentType.parse(value)
}
