// Stand-in for Ktor's header value parser under the name the decompiled code calls it by (app.headerparsing.HeaderParser):
// an Accept-Charset header's entries (io.ktor.http's parseHeaderValue), as app/home2's RequestSuspendLambda reads them.
package app.headerparsing

import io.ktor.http.HeaderValue
import io.ktor.http.parseHeaderValue

object HeaderParser {
    /** parseHeaderValue(text): the header's values, none for a missing header. */
    fun parse(text: String?): List<HeaderValue> = parseHeaderValue(text)
}
