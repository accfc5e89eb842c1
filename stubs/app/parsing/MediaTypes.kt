// Stand-in for Ktor's ContentType parser under the name the decompiled code calls it by (app.parsing.MediaTypes), as
// app/home2's RequestSuspendLambda parses a response's Content-Type header.
package app.parsing

import io.ktor.http.ContentType

object MediaTypes {
    /** ContentType.parse(value) */
    fun parse(value: String): ContentType = ContentType.parse(value)
}
