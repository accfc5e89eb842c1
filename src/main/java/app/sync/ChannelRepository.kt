package app.sync

import app.billing.RemoteDataSource
import app.database.PageLoader
import app.domain.entities.CategoryKey
import app.domain.entities.Epg
import app.domain.entities.EpgSource
import app.epg.EpgRepository
import app.injection.KodeinInjection
import app.mappers.toEpg
import app.mappers.toEpgSource
import com.google.firebase.auth.n_2
import domain.download.CatalogSource
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmEpg
import fr.selleren.database.tables.RealmEpgSource
import fr.selleren.database.tables.RealmPlaylist
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import org.kodein.di.instance

/**
 * The EPG sources, kept in the main database, and their programmes, read from each source's guide
 * into the EPG database.
 */
class ChannelRepository : RemoteDataSource {
    private val database: EpgRepository by KodeinInjection.di.instance()

    /** The databases, as app/sync's ListEmitter reads them. */
    fun database(): EpgRepository = database

    override suspend fun insert(source: EpgSource): EpgSource {
        database.realm.o { realm ->
            realm.copyToRealm(RealmEpgSource().apply {
                id = source.id
                name = source.name
                url = source.url.toString()
                historyInDays = Aa.b_2.box(source.history)!!.inWholeDays
                relatedPlaylistId = source.playlistId
                lastRefreshDateMillis = source.lastRefreshDate?.toEpochMilliseconds() ?: 0L
                refreshIntervalMillis = Aa.b_2.box(source.refreshInterval)!!.inWholeMilliseconds
                offsetInMinutes = Aa.b_2.box(source.offset)!!.inWholeMinutes
            }, UpdatePolicy.ALL)
        }
        return source
    }

    override suspend fun delete(source: EpgSource) {
        deleteSource(source)
        deleteProgrammes(source)
    }

    /** The source's row, from the main database (SyncLauncher's first job). */
    internal suspend fun deleteSource(source: EpgSource) {
        database.realm.o { realm -> realm.delete(realm.query<RealmEpgSource>("id == $0", source.id)) }
    }

    /** The source's programmes, from the EPG database (SyncLauncher's second job). */
    internal suspend fun deleteProgrammes(source: EpgSource) {
        database.epgRealmHolder.o { realm -> realm.delete(realm.query<RealmEpg>("source_id == $0", source.id)) }
    }

    /**
     * Reads the guide in batches as it is parsed; the programmes that ended before the source's
     * history are dropped.
     */
    override suspend fun store(source: EpgSource, payload: CatalogSource): Result<Long> = runCatching {
        var count = 0L
        val oldest = Clock.System.now() - Aa.b_2.box(source.history)!!
        // Each batch is written by ListEmitter, after it is counted.
        channelFlow { PageLoader(source, BATCH_SIZE, payload)(this) }
            .onEach { batch -> count += (batch as List<*>).size }
            .collect(ListEmitter(this@ChannelRepository, oldest.epochSeconds))
        database.epgRealmHolder.o { realm ->
            realm.delete(realm.query<RealmEpg>("source_id == $0 && end_epoch_seconds < $1", source.id, oldest.epochSeconds))
        }
        count
    }

    override suspend fun getAll(): List<EpgSource> =
        database.realm.l(RealmRowMapper.EPG_SOURCE_REFERENCES) as List<EpgSource>

    @Suppress("UNCHECKED_CAST")
    override fun observeAll(): Flow<List<EpgSource>> = database.realm.j(RealmRowMapper.EPG_SOURCE_OBSERVER)

    /**
     * The programmes whose channel is the channel's EPG name, from its playlist's EPG source and the sources of no
     * playlist, each shifted by its source's offset, in time order; none when the channel has no EPG name.
     */
    override suspend fun getEpgs(channelId: CategoryKey): List<Epg> {
        val (epgName, sources) = database.realm.l { realm ->
            val channel = realm.query<RealmChannel>("internal_id == $0", n_2.b(channelId)).first().find()
            val sourceId = realm.query<RealmPlaylist>("uuid == $0", channelId.playlistId).first().find()?.epgSource
            val sources = realm.query<RealmEpgSource>("id == $0 || related_playlist_id == nil", sourceId).find().map { it.toEpgSource() }
            channel?.providerData?.internal_epg_name to sources
        }
        if (epgName == null) return emptyList()
        return database.epgRealmHolder.l { realm ->
            sources.flatMap { source ->
                realm.query<RealmEpg>("normalized_name == $0 && source_id == $1", epgName, source.id).find()
                    .map { it.toEpg(Aa.b_2.box(source.offset)!!) }
            }.sortedBy { it.begin }
        }
    }

    private companion object {
        const val BATCH_SIZE = 1000
    }
}
