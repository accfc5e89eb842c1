package time

import kotlinx.datetime.YearMonth

/**
 * The month a title came out, as the external catalogs (TMDB) give it.
 */
class ReleaseDate(@JvmField val value: YearMonth) {
    override fun equals(other: Any?) = other is ReleaseDate && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = value.toString()
}
