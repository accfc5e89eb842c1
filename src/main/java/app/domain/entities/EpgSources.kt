package app.domain.entities

import io.ktor.http.Url
import kotlin.time.Duration
import kotlinx.datetime.Instant

/*
 * An EPG source's durations are stored as Duration's raw value; Kotlin callers build and copy a
 * source with Durations.
 */

fun EpgSource(
    id: String,
    name: String,
    url: Url,
    history: Duration,
    lastRefreshDate: Instant?,
    refreshInterval: Duration,
    playlistId: String?,
    offset: Duration,
) = EpgSource(id, name, url, Aa.b_2.unbox(history), lastRefreshDate, Aa.b_2.unbox(refreshInterval), playlistId, Aa.b_2.unbox(offset))

fun EpgSource.copy(
    name: String = this.name,
    url: Url = this.url,
    history: Duration = Aa.b_2.box(this.history)!!,
    lastRefreshDate: Instant? = this.lastRefreshDate,
    refreshInterval: Duration = Aa.b_2.box(this.refreshInterval)!!,
    offset: Duration = Aa.b_2.box(this.offset)!!,
) = EpgSource.copy(this, name, url, Aa.b_2.unbox(history), lastRefreshDate, Aa.b_2.unbox(refreshInterval), Aa.b_2.unbox(offset), 0)
