package app.domain.entities

import io.ktor.http.Url
import kotlin.time.Duration
import kotlinx.datetime.Instant

/* A playlist and its parts under the names the cloud sync (app.sync2.CloudSyncManager) gives them. */

typealias PlaylistEntity = CatalogSpec
typealias StandardProvider = Xtream
typealias EpgSelection = EpgPreferences

/** A playlist linked to an account. */
typealias CloudOrigin = LinkedToAccount

/** A playlist linked to no account. */
val DetachedOrigin: SyncStatus get() = NotSynced.INSTANCE

fun RefreshSettings(live: Boolean, movies: Boolean, series: Boolean, interval: Duration, lastRefresh: Instant) =
    RefreshPreferences(live, movies, series, Aa.b_2.unbox(interval), lastRefresh)

fun EpgSource(id: String, name: String, url: Url, history: Duration, lastRefreshDate: Instant?, refreshInterval: Duration, playlistId: String?, offset: Long) =
    EpgSource(id, name, url, Aa.b_2.unbox(history), lastRefreshDate, Aa.b_2.unbox(refreshInterval), playlistId, offset)

/** What gives a provider's guide address (the provider's DataSource). */
typealias EpgUrlResolver = DataSource
