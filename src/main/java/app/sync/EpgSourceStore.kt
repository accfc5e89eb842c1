/*
 * Saves, deletes and reads playlists together with their EPG sources through an EpgRepository
 * taken from Kodein. save and delete pass lambda objects built from their arguments to
 * database.realm. The reads either run a block on a TypedRealm or hand EpgSourceQuery to the
 * realm. toEpgSource turns the stored numeric fields into Duration and Instant values.
 */
package app.sync

import app.billing.EpgSourceUpdate
import app.billing.TypedEvent
import app.domain.entities.EpgSource
import app.epg.EpgRepository
import app.injection.KodeinInjection
import app.callbacks.RealmQueryLambda
import app.domain.entities.CatalogSpec
import app.mappers.toPlaylist
import fr.selleren.database.tables.RealmPlaylist
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant as Timestamp
import util.parseUrl
import fr.selleren.database.tables.RealmEpgSource
import org.kodein.di.instance
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EpgSourceStore : TypedEvent {
    /**
     * Resolved by the Kodein property delegate on first access, so constructing the store does not
     * touch the container.
     */
    private val database: EpgRepository by KodeinInjection.current().di.instance()

    suspend fun save(url: String, mode: EpgSourceUpdate): CatalogSpec {
        // The cast throws ClassCastException if the write returns anything other than a
        // CatalogSpec.
        val saved = database.realm.o(LongValueLambda(0, url, mode))
        // The playlist as the write left it.
        return saved as CatalogSpec
    }

    /**
     * Any exception raised during the delete comes back as a failed Result instead of being
     * thrown.
     */
    suspend fun delete(url: String): Result<Unit> = runCatching {
        database.realm.o(RealmQueryLambda(url, 7))
    }

    /**
     * Stored fields are plain numbers in days, milliseconds and minutes; for example,
     * offsetInMinutes 90 becomes a Duration of 1h 30m, and lastRefreshDateMillis is read as epoch
     * milliseconds.
     */
    fun toEpgSource(source: RealmEpgSource): EpgSource = EpgSource(
        source.id,
        source.name,
        source.url.parseUrl(),
        source.historyInDays.toDuration(DurationUnit.DAYS),
        Timestamp.fromEpochMilliseconds(source.lastRefreshDateMillis),
        source.refreshIntervalMillis.toDuration(DurationUnit.MILLISECONDS),
        source.relatedPlaylistId,
        source.offsetInMinutes.toDuration(DurationUnit.MINUTES),
    )

    /** The playlist [playlistId]; NoSuchElementException when there is none. */
    suspend fun findByPlaylistId(playlistId: String): CatalogSpec = database.realm.l { realm ->
        val playlist = realm.query<RealmPlaylist>("uuid == $0", playlistId).first().find()
            ?: throw NoSuchElementException("No playlist $playlistId")
        // The playlist is mapped together with its EPG source, which is null when it has none.
        playlist.toPlaylist(realm.sourceOf(playlist))
    }

    /** Every playlist (EpgSourceQuery's read once). */
    @Suppress("UNCHECKED_CAST")
    suspend fun findAll(): List<CatalogSpec> = database.realm.l(EpgSourceQuery(this, 0)) as List<CatalogSpec>

    /** Every playlist, again whenever a playlist or an EPG source changes (EpgSourceQuery's flow). */
    fun observeAll(): Flow<List<CatalogSpec>> = database.realm.j(EpgSourceQuery(this, 1))

    /**
     * Follows playlist.epgSource as an id into RealmEpgSource; a missing reference and a missing
     * row both give null.
     */
    private fun TypedRealm.sourceOf(playlist: RealmPlaylist): EpgSource? = playlist.epgSource
        ?.let { query<RealmEpgSource>("id == $0", it).first().find() }
        ?.let(::toEpgSource)
}
