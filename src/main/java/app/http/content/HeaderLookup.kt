/*
 * Turns a response header into a parsed object on demand, returning null when the selected header
 * is absent. Nothing is cached, so each invoke reads and parses the header again:
 * Content-Disposition goes through HeaderValueParser and Content-Type through ContentTypeParser.
 */
package app.http.content

import app.home3.ContentTypeParser
import collections.ListUtils
import http.ContentDisposition
import http.DispositionParts
import http.HeaderValueWithParams
import parsing.HeaderValueParser

/**
 * Lazily parses one header of [response]: Content-Disposition for kind 0, Content-Type otherwise.
 */
class HeaderLookup(val response: ContentResponse, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        var result: HeaderValueWithParams? = null
        val response = this.response
        when (kind) {
            0 -> {
                val value = response.headers.get("Content-Disposition")
                if (value != null) {
                    // The element taken from the parsed list must be DispositionParts, or the cast
                    // throws ClassCastException; its value and params become the
                    // ContentDisposition.
                    val parts = ListUtils.element(HeaderValueParser.parse(value)) as DispositionParts
                    result = ContentDisposition(parts.value, parts.params)
                }
                return result
            }
            else -> {
                val value = response.headers.get("Content-Type")
                if (value != null) {
                    result = ContentTypeParser.parse(value)
                }
                return result
            }
        }
    }
}
