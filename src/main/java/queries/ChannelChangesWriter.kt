package queries

import app.domain.entities.CategoryKey
import app.domain.entities.FavoriteUpdate
import app.domain.entities.FlagUpdate
import app.domain.entities.ResetPlayback
import app.domain.entities.SavePlayback
import app.domain.entities.WatchedChange
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmPlayback
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlinx.datetime.Clock

/**
 * Applies a change to one stored channel (kind 25 of the merged write blocks): its last playback
 * (history), its favorite flag or its visibility. The channel must be stored.
 */
class ChannelChangesWriter(
    @Suppress("unused") private val kind: Int,
    private val id: CategoryKey,
    private val change: FlagUpdate,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val channel = realm.query<RealmChannel>("internal_id == $0", n_2.b(id)).first().find()!!
        val now = Clock.System.now().toEpochMilliseconds()
        when (change) {
            // A cleared playback is kept, marked deleted, so that the clearing date is known.
            is ResetPlayback -> channel.playback = RealmPlayback(now, 0L, 0L, true)
            // A live channel has no position: only the date it was watched.
            is SavePlayback -> channel.playback = RealmPlayback(change.value.date.toEpochMilliseconds(), 0L, 0L, false)
            is FavoriteUpdate -> channel.favoriteData = RealmFavorite(now, change.favorite)
            // Stored as a hidden flag, the inverse of visible.
            is WatchedChange -> channel.hidden = !change.visible
        }
    }
}
