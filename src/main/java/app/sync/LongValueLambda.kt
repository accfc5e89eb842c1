package app.sync

import app.billing.CreatePlaylist
import app.billing.SourceAction
import app.mappers.apply
import app.mappers.toEpgSource
import app.mappers.toPlaylist
import fr.selleren.database.tables.RealmEpgSource
import fr.selleren.database.tables.RealmPlaylist
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * The playlists' store's write (kind 0): applies the command [mode] to the playlist [url] (its id),
 * inside the caller's write transaction, and gives the playlist as it then is. CreatePlaylist adds the
 * row; the other commands change the stored row and fail when there is none.
 */
internal class LongValueLambda(
    private val kind: Int,
    private val url: String,
    private val mode: SourceAction,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val playlist = if (mode is CreatePlaylist) {
            realm.copyToRealm(RealmPlaylist().also { it.uuid = url; it.apply(mode) })
        } else {
            realm.query<RealmPlaylist>("uuid == $0", url).first().find()?.also { it.apply(mode) }
                ?: throw NoSuchElementException("No playlist $url")
        }
        // The playlist as it now is, read inside the transaction.
        return playlist.toPlaylist(playlist.epgSource?.let { realm.query<RealmEpgSource>("id == $0", it).first().find() }?.toEpgSource())
    }
}
