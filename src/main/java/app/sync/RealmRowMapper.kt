/*
 * Turns Realm rows and a Realm read scope into domain values, with one integer kind choosing
 * between mapping, querying and counting. invoke switches on kind: 0–3 map a channel, 7–10 a movie
 * and 12–14 a series; 4 reads all playlists and EPG sources together, while 5 and 6 read EPG
 * sources once or as a flow. Kind 11 and every kind not listed return three counts. The companion
 * holds one shared instance for each kind from 0 to 15, so callers can pass these as plain
 * one-argument functions.
 */
package app.sync

import app.database.ReadScope
import app.database.realm.RealmInstance
import app.domain.entities.Channel
import app.domain.entities.EpgSource
import app.domain.entities.MediaItem
import app.domain.entities.Series
import app.mappers.toChannel
import app.mappers.toMovie
import app.mappers.toSeries
import app.time.Stopwatch
import app.mappers.toEpgSource
import kotlinx.coroutines.flow.map
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmEpgSource
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmPlaylist
import fr.selleren.database.tables.RealmSeries
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * One-argument actions over Realm rows and read scopes; [kind] selects the action
 * that [invoke] performs.
 */
class RealmRowMapper(
    val kind: Int,
) : Function1<Any?, Any?> {

    // Counts of favorites, played items and items with provider data.
    fun readCounts(scope: ReadScope): Triple<Long, Long, Long> = when (kind) {
        // Kind 11 counts movies, and a movie counts as played only when its playback exists and is
        // not marked deleted.
        11 -> (scope as RealmInstance).let {
            Triple(
                it.query(
                    RealmMovie::class,
                    "provider_data != nil && favorite_data != nil && favorite_data.is_favorite == true",
                ).count().find(),
                it.query(
                    RealmMovie::class,
                    "provider_data != nil && playback != nil && playback.is_deleted == false",
                ).count().find(),
                it.query(RealmMovie::class, "provider_data != nil").count().find(),
            )
        }
        else -> (scope as RealmInstance).let {
            // Every other kind counts series, and a series counts as played whenever it has a
            // latest playback at all.
            Triple(
                it.query(
                    RealmSeries::class,
                    "provider_data != nil && favorite_data != nil && favorite_data.is_favorite == true",
                ).count().find(),
                it.query(RealmSeries::class, "provider_data != nil && latest_playback != nil").count().find(),
                it.query(RealmSeries::class, "provider_data != nil LIMIT(1)").count().find(),
            )
        }
    }

    fun mapChannel(channel: RealmChannel): Channel = channel.toChannel()

    fun mapMovie(movie: RealmMovie): MediaItem = movie.toMovie()

    fun mapSeries(series: RealmSeries): app.domain.entities.Series = series.toSeries(emptyList())

    /**
     * The argument must fit the kind: a Realm row for the mapping kinds, or a ReadScope that is a
     * RealmInstance otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(entity: Any?): Any? = when (kind) {
        0, 1, 2, 3 ->
            mapChannel(entity as RealmChannel)
        4 ->
            (entity as ReadScope as RealmInstance)
                .let {
                    // Playlists come back as the Realm query results themselves, while the EPG
                    // sources are copied into a List.
                    Pair(
                        it.query(RealmPlaylist::class, "TRUEPREDICATE").find(),
                        it.query(RealmEpgSource::class, "TRUEPREDICATE").find().toList(),
                    )
                }
        // Every stored EPG source, with its numbers as durations (see toEpgSource for the units).
        5 ->
            (entity as ReadScope as RealmInstance)
                .query(RealmEpgSource::class, "TRUEPREDICATE").find().map { source -> source.toEpgSource() }
        // The stored EPG sources as they change.
        6 -> (entity as ReadScope as RealmInstance).query(RealmEpgSource::class, "TRUEPREDICATE").asFlow()
            .map { change -> change.list.map { source -> source.toEpgSource() } }
        7, 8, 9, 10 ->
            mapMovie(entity as RealmMovie)
        11 -> readCounts(entity as ReadScope)
        // Any kind above 14, such as 15, falls through to the series counts below.
        12, 13, 14 ->
            mapSeries(entity as RealmSeries)
        else -> readCounts(entity as ReadScope)
    }

    /**
     * Behaviour follows the kind number alone, not the field name. For example, kind 4 returns the
     * playlist and EPG source pair, and kind 15 returns the series counts.
     */
    companion object {
        val PLAYLIST_REFERENCE = RealmRowMapper(0)
        val CHANNELS = RealmRowMapper(1)
        val CHANNELS_FROM_PLAYLIST = RealmRowMapper(2)
        val CHANNELS_BY_GROUP_TITLE = RealmRowMapper(3)
        val CHANNELS_BY_GROUP_EPG_ID = RealmRowMapper(4)
        val EPG_SOURCE_REFERENCES = RealmRowMapper(5)
        val EPG_SOURCE_OBSERVER = RealmRowMapper(6)
        val ALREADY_RELEASED_FILTER = RealmRowMapper(7)
        val ALREADY_RELEASED_FILTER_2 = RealmRowMapper(8)
        val ALREADY_RELEASED_FILTER_3 = RealmRowMapper(9)
        val ALREADY_RELEASED_FILTER_4 = RealmRowMapper(10)
        /**
         * Kind 11 is the only kind that counts movies instead of series.
         */
        val ALREADY_RELEASED_FILTER_5 = RealmRowMapper(11)
        val COUNTS_VARY_WITH_PLAYLIST = RealmRowMapper(12)
        val POSITIONAL_COVERAGE_RATIO = RealmRowMapper(13)
        val POSITIONAL_COVERAGE_RATIO_2 = RealmRowMapper(14)
        val COUNT_CATALOG_ECOSYSTEM = RealmRowMapper(15)
    }
}
