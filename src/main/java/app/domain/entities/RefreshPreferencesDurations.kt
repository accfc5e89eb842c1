package app.domain.entities

import kotlin.time.Duration
import kotlinx.datetime.Instant

/* RefreshPreferences keeps its interval as the raw value of a Duration; Kotlin callers read and copy it as one. */

/** The time between two refreshes. */
val RefreshPreferences.refreshInterval: Duration get() = Aa.b_2.box(interval)!!

fun RefreshPreferences.copy(
    live: Boolean = this.live,
    movies: Boolean = this.movies,
    series: Boolean = this.series,
    interval: Duration = refreshInterval,
    lastRefresh: Instant = this.lastRefresh,
): RefreshPreferences = RefreshPreferences(live, movies, series, Aa.b_2.unbox(interval), lastRefresh)

/** Which of the playlist's contents its refresh reads: its refresh preferences' flags. */
val CatalogSpec.contentTypes: RefreshPreferences get() = refreshPreferences
