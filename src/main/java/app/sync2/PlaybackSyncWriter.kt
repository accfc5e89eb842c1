/*
 * Merges the pending playback entries of a User snapshot into the local database, working inside
 * the transaction scope passed to invoke. The kind given at construction picks the content type,
 * and any value other than 0 or 1 takes the series path. Each path keeps only pending entries
 * whose playlist is a key of existing. It then looks up the target row by the column named in
 * primaryKeyNames, and obtains one from save with an Alt factory when none matches. Channels and
 * movies hold one playback each, while a series holds a map of episode playbacks and a
 * latestPlayback derived from that map.
 */
package app.sync2

import I8.E_2
import I8.a1_2
import app.cloud.sync.ContentType
import app.cloud.sync.User
import com.google.firebase.auth.n_2
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmPlayback
import fr.selleren.database.tables.RealmSeries
import queries.QueryHelpers
import util.CoroutineUtils

/**
 * Single-transaction writer for playback merges. Kinds:
 *   0 = channel playbacks (upsert by last-write-wins date)
 *   1 = movie playbacks   (same)
 *   2 = series playbacks  (per-episode merge + latestPlayback recomputation)
 */
class PlaybackSyncWriter(
    private val snapshot: User,
    private val existing: Map<String, *>,
    private val kind: Int,
) : (E_2) -> Unit {
    /**
     * Every lookup casts scope to a1_2, so invoke expects a scope of that type; any other E_2
     * fails the cast.
     */
    override fun invoke(scope: E_2) {
        when (kind) {
            0 -> {
                // Only items whose playlist is present in [existing]
                val pendingChannels = snapshot.pending.filter {
                    it.type == ContentType.Channel && existing.containsKey(CategoryKey(it.playlist, CategoryId(it.contentId)).playlist)
                }
                // Each entry's key is n_2.b of its playlist and content id, and the same value is
                // matched against the channel's primary key.
                pendingChannels.forEach { pending ->
                    val key = n_2.b(CategoryKey(pending.playlist, CategoryId(pending.contentId)))
                    var ch = QueryHelpers.findFirst(scope as a1_2, RealmChannel::class, QueryHelpers.concat(primaryKeyNames[RealmChannel::class], " == $0"), key)
                    // When no channel matches, one is obtained through save with ChannelFactoryAlt
                    // and the same key, so the playback always has a row to attach to.
                    if (ch == null) ch = scope.save(ChannelFactoryAlt.instance, key)
                    val local = ch.playback
                    // Last write wins, with ties going to the incoming entry: a local date of 1000
                    // is replaced by a pending 1000 but kept against a pending 999. A deleted
                    // entry with no local playback writes nothing.
                    if ((local == null && !pending.isDeleted) ||
                        (local != null && local.date <= pending.date.toEpochMilliseconds())
                    ) {
                        // A deletion is stored as a dated playback flagged deleted. A later entry
                        // with an older date then fails the date check and cannot overwrite it.
                        ch.playback = RealmPlayback(pending.date.toEpochMilliseconds(), CoroutineUtils.durationOf(pending), pending.positionInMilliseconds, pending.isDeleted)
                    }
                }
            }
            // Same rule as the channel path, applied to movies, with MovieFactoryAlt creating
            // missing rows.
            1 -> {
                val pendingMovies = snapshot.pending.filter {
                    it.type == ContentType.Movie && existing.containsKey(CategoryKey(it.playlist, CategoryId(it.contentId)).playlist)
                }
                pendingMovies.forEach { pending ->
                    val key = n_2.b(CategoryKey(pending.playlist, CategoryId(pending.contentId)))
                    var m = QueryHelpers.findFirst(scope as a1_2, RealmMovie::class, QueryHelpers.concat(primaryKeyNames[RealmMovie::class], " == $0"), key)
                    if (m == null) m = scope.save(MovieFactoryAlt.instance, key)
                    val local = m.playback
                    if ((local == null && !pending.isDeleted) ||
                        (local != null && local.date <= pending.date.toEpochMilliseconds())
                    ) {
                        m.playback = RealmPlayback(pending.date.toEpochMilliseconds(), CoroutineUtils.durationOf(pending), pending.positionInMilliseconds, pending.isDeleted)
                    }
                }
            }
            else -> {
                // Filtering and then grouping by n_2.b of playlist and content id gives one batch
                // per series. Each series row is therefore looked up, and its latestPlayback
                // recomputed, once per invoke.
                val pendingSeries = snapshot.pending
                    .filter { existing.containsKey(CategoryKey(it.playlist, CategoryId(it.contentId)).playlist) && it.type == ContentType.Series }
                    .groupBy { n_2.b(CategoryKey(it.playlist, CategoryId(it.contentId))) }
                pendingSeries.forEach { (seriesId, videos) ->
                    val transaction = scope as a1_2
                    var series = QueryHelpers.findFirst(transaction, RealmSeries::class, QueryHelpers.concat(primaryKeyNames[RealmSeries::class], " == $0"), seriesId)
                    if (series == null) series = scope.save(SeriesFactoryAlt.instance, seriesId)

                    val playbacks = series.playbacks
                    // Key by episode id; these are EPISODE ids not series ids — do not mix with series key
                    videos.forEach { item ->
                        if (item.episodeId == -1L) return@forEach
                        // Entries whose episodeId is -1 are dropped just before this. The map key
                        // pairs the item's playlist with its episode id.
                        val videoId = n_2.b(CategoryKey(item.playlist, CategoryId(item.episodeId)))
                        val local = playbacks[videoId]
                        val incoming = RealmPlayback(item.date.toEpochMilliseconds(), CoroutineUtils.durationOf(item), item.positionInMilliseconds, item.isDeleted)
                        // Unlike channels and movies, an equal date keeps the local entry here:
                        // local 1000 against incoming 1000 stays, while incoming 1001 replaces it.
                        // A deleted entry lands only when a local one already exists.
                        when {
                            local != null && local.date < item.date.toEpochMilliseconds() -> {
                                playbacks.putEntry(videoId, incoming)
                            }
                            local == null && !item.isDeleted -> {
                                playbacks.putEntry(videoId, incoming)
                            }
                        }
                    }
                    // Rebuilt from every stored episode, not only the ones merged now, skipping
                    // null and deleted values; it becomes null when none remain. Example: a 500
                    // entry and a deleted 900 entry yield the 500 one.
                    val latest = series.playbacks.values
                        .mapNotNull { playback -> if (playback != null && !playback.isDeleted) playback else null }
                        .maxByOrNull { it.date }
                    series.latestPlayback = latest?.let { transaction.k(it, -1) }
                }
            }
        }
    }
}
