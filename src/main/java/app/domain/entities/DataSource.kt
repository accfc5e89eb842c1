package app.domain.entities

import io.ktor.http.Url

/**
 * A provider's addresses: syncItem gives the stream of one Watchable, resolve the EPG of one
 * Playable.
 */
interface DataSource {
    suspend fun syncItem(watchable: Watchable): Result<Url>

    fun resolve(playable: Playable): Result<Url>
}
