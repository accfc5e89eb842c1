package app.sorting

import io.ktor.http.HeaderValue

/**
 * A merged comparator of which only kind 11 is used: header values by their quality, highest first, as app/home2's
 * RequestSuspendLambda orders an Accept-Charset header's entries (Ktor's suitableCharset order). Its other kinds no
 * file holds.
 */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        check(kind == 11) { "IndexedComparator kind $kind: no file holds it" }
        return (b as HeaderValue).quality.compareTo((a as HeaderValue).quality)
    }
}
