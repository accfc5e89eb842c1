package app.coroutines

import app.groups.ui.DurationConverter
import app.domain.entities.EpgSource
import fr.selleren.database.tables.RealmPlaylist
import kotlin.coroutines.Continuation

/**
 * The transforms of two combined flows, merged under this name by the minifier and chosen by number (the completion
 * is the minified suspend lambda's, unused); only the one the code uses is here (app/sync's EpgSourceQuery).
 * Transform 2 takes the EPG sources by id and the playlists, and gives each playlist with its source (none when its
 * source id matches no source), as the query's read once does.
 */
class CombineTransform(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val sources = first as Map<String?, EpgSource>
            (second as List<*>).map { DurationConverter.toPlaylistModel(it as RealmPlaylist, sources[it.epgSource]) }
        }
        else -> throw IllegalArgumentException("Unknown combine transform $kind")
    }
}
