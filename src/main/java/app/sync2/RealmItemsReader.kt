/*
 * Queries the movie, series or channel rows of one content type from the scope and turns them into
 * cloud sync entries, FavoriteContent or PendingContent depending on kind. Each row's internal id
 * goes through CloudSyncManager.idAndTimestamp to get a reference and a timestamp, and
 * source.type(type) supplies the type field. Rows whose id gives null there are dropped without an
 * error.
 */
package app.sync2

import app.domain.entities.ContentType
import app.cloud.sync.FavoriteContent
import app.cloud.sync.PendingContent
import app.playback.progress
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmSeries

class RealmItemsReader(private val type: ContentType, private val source: CloudSyncManager, private val kind: Int) : (G8.d_2) -> List<Any> {
    // kind 0 reads the favorites, any other kind reads the playback states
    override fun invoke(scope: G8.d_2): List<Any> = when (kind) {
        // The list is filled inside apply and returned as List<Any>, so its element type follows
        // kind.
        0 -> mutableListOf<FavoriteContent>().apply {
            when (type) {
                // The query already filters on favorite_data, but a null favorite is still skipped
                // rather than failing.
                ContentType.Movies -> (scope as I8.q0_2).e(RealmMovie::class, "favorite_data != nil").b().forEach {
                    val favorite = it.favorite ?: return@forEach
                    CloudSyncManager.idAndTimestamp(it.internalId)?.let { (reference, timestamp) ->
                        FavoriteContent(reference, favorite.isFavorite, Ma.d_2.fromEpochMilliseconds(favorite.date), source.type(type), timestamp)
                    }?.let { add(it) }
                }
                ContentType.Series -> (scope as I8.q0_2).e(RealmSeries::class, "favorite_data != nil").b().forEach {
                    val favorite = it.favorite ?: return@forEach
                    CloudSyncManager.idAndTimestamp(it.internalId)?.let { (reference, timestamp) ->
                        FavoriteContent(reference, favorite.isFavorite, Ma.d_2.fromEpochMilliseconds(favorite.date), source.type(type), timestamp)
                    }?.let { add(it) }
                }
                // Channels keep their favorite in favoriteData, not in the favorite property that
                // movies and series use.
                ContentType.Live -> (scope as I8.q0_2).e(RealmChannel::class, "favorite_data != nil").b().forEach {
                    val favorite = it.favoriteData ?: return@forEach
                    CloudSyncManager.idAndTimestamp(it.internalId)?.let { (reference, timestamp) ->
                        FavoriteContent(reference, favorite.isFavorite, Ma.d_2.fromEpochMilliseconds(favorite.date), source.type(type), timestamp)
                    }?.let { add(it) }
                }
            }
        }

        else -> mutableListOf<PendingContent>().apply {
            when (type) {
                // -1L fills the episode timestamp slot because a movie has no episode; series
                // entries put the episode's timestamp there.
                ContentType.Movies -> (scope as I8.q0_2).e(RealmMovie::class, "provider_data != nil && playback != nil").b().forEach {
                    val playback = it.playback ?: return@forEach
                    CloudSyncManager.idAndTimestamp(it.internalId)?.let { (reference, timestamp) ->
                        PendingContent(reference, Ma.d_2.fromEpochMilliseconds(playback.date), playback.isDeleted, source.type(type), timestamp, -1L, playback.progress(), playback.positionMs)
                    }?.let { add(it) }
                }
                // If the series id gives null, the whole series is skipped, along with all its
                // episodes.
                ContentType.Series -> (scope as I8.q0_2).e(RealmSeries::class, "provider_data != nil && playbacks.@count > 0").b().forEach { series ->
                    val (seriesReference, seriesTimestamp) = CloudSyncManager.idAndTimestamp(series.internalId) ?: return@forEach
                    // Each playbacks entry pairs an episode internal id with a playback that may
                    // be null; null playbacks and episode ids that give null are dropped.
                    series.playbacks
                        .mapNotNull { (episodeInternalId, playback) ->
                            playback ?: return@mapNotNull null
                            val (episodeReference, episodeTimestamp) = CloudSyncManager.idAndTimestamp(episodeInternalId) ?: return@mapNotNull null
                            // The reference is the episode's, but the series timestamp goes in the
                            // main timestamp slot and the episode timestamp in the next one, so
                            // one series yields one entry per episode that has a playback.
                            PendingContent(episodeReference, Ma.d_2.fromEpochMilliseconds(playback.date), playback.isDeleted, source.type(type), seriesTimestamp, episodeTimestamp, playback.progress(), playback.positionMs)
                        }
                        .forEach(::add)
                }
                ContentType.Live -> (scope as I8.q0_2).e(RealmChannel::class, "provider_data != nil && playback != nil").b().forEach {
                    val playback = it.playback ?: return@forEach
                    CloudSyncManager.idAndTimestamp(it.internalId)?.let { (reference, timestamp) ->
                        PendingContent(reference, Ma.d_2.fromEpochMilliseconds(playback.date), playback.isDeleted, source.type(type), timestamp, -1L, playback.progress(), playback.positionMs)
                    }?.let { add(it) }
                }
            }
        }
    }
}
