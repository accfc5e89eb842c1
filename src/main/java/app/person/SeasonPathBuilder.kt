/*
 * Formats a season number as a path segment, so 3 gives season/3.
 */
package app.person

internal val SeasonPathBuilder: (Int) -> String = { seasonNumber ->
    "season/$seasonNumber"
}
