/*
 * Merges the groups or favorites of a User snapshot into the local database within the transaction
 * scope given to invoke. Kind 0 merges groups with their items, 1 merges channel favorites, 2
 * merges movie favorites, and any other value merges series favorites. Every path casts scope to
 * a1_2 and finds the row by the column named in primaryKeyNames. If no row is found, it obtains
 * one from save with a factory. Favorites follow last write wins with ties going to the snapshot,
 * while groups update their name and items only on strictly newer dates.
 */
package app.sync2

import G8.f_2
import I8.E_2
import I8.a1_2
import app.cloud.sync.ContentType
import app.cloud.sync.User
import com.google.firebase.auth.n_2
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmGroupItem
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmSeries
import queries.QueryHelpers

class SyncWriteAction(private val snapshot: User, private val kind: Int) : (E_2) -> Unit {
    override fun invoke(scope: E_2) {
        when (kind) {
            0 -> for (ug in snapshot.groups) {
                // A group flagged deleted in the snapshot is passed to n through a query on its
                // id. No lookup, item merge or l call follows for it.
                if (ug.isDeleted) {
                    val transaction = scope as a1_2
                    transaction.n(transaction.q(RealmGroup::class, "id == $0", ug.id))
                } else {
                    val transaction = scope as a1_2
                    var g = QueryHelpers.findFirst(transaction, RealmGroup::class, QueryHelpers.concat(primaryKeyNames[RealmGroup::class], " == $0"), ug.id)
                    // A newly saved group copies the snapshot's dates and name, so the newer-date
                    // check below is false for it on this pass.
                    if (g == null) {
                        g = scope.save(RealmGroupFactory.GROUP_CONSTRUCTOR, ug.id)
                        g.lastModificationDate = ug.lastModificationDate.toEpochMilliseconds()
                        g.creationDate = ug.creationDate.toEpochMilliseconds()
                        g.name = ug.name
                    }
                    // A group already flagged deleted locally is skipped entirely, including the
                    // item merge and the l call.
                    if (g.isDeleted) continue
                    // Only a strictly newer snapshot date renames the group: local 1000 against
                    // snapshot 1000 keeps the local name.
                    if (ug.lastModificationDate.toEpochMilliseconds() > g.lastModificationDate) {
                        g.name = ug.name
                        g.lastModificationDate = ug.lastModificationDate.toEpochMilliseconds()
                    }
                    ug.items.forEachIndexed { index, item ->
                        val key = n_2.b(CategoryKey(item.playlist, CategoryId(item.id)))
                        val existing = g.channels[key]
                        // An item replaces only an older local entry and keeps that entry's index;
                        // a new item takes its position in the snapshot list. Example: local
                        // addDate 100 at index 4, with an item dated 150 at position 0, writes
                        // index 4 with date 150.
                        if (existing == null || existing.addDate < item.date.toEpochMilliseconds()) {
                            g.channels.putEntry(key, RealmGroupItem(existing?.index ?: index, item.date.toEpochMilliseconds(), item.isRemoved))
                        }
                    }
                    transaction.l(g, f_2.ALL)
                }
            }
            1 -> snapshot.favorites.filter { it.type == ContentType.Channel }.forEach { fav ->
                val key = n_2.b(CategoryKey(fav.playlist, CategoryId(fav.contentId)))
                var ch = QueryHelpers.findFirst(scope as a1_2, RealmChannel::class, QueryHelpers.concat(primaryKeyNames[RealmChannel::class], " == $0"), key)
                if (ch == null) ch = scope.save(ChannelFactory.instance, key)
                val local = ch.favoriteData
                // Ties favour the snapshot: equal dates overwrite, so the snapshot's isFavorite
                // wins.
                if (local == null || fav.date.toEpochMilliseconds() >= local.date) ch.favoriteData = RealmFavorite(fav.date.toEpochMilliseconds(), fav.isFavorite)
            }
            2 -> snapshot.favorites.filter { it.type == ContentType.Movie }.forEach { fav ->
                val key = n_2.b(CategoryKey(fav.playlist, CategoryId(fav.contentId)))
                var m = QueryHelpers.findFirst(scope as a1_2, RealmMovie::class, QueryHelpers.concat(primaryKeyNames[RealmMovie::class], " == $0"), key)
                // Movies keep their favorite in favorite, whereas channels use favoriteData.
                if (m == null) m = scope.save(MovieFactory.instance, key)
                val local = m.favorite
                if (local == null || fav.date.toEpochMilliseconds() >= local.date) m.favorite = RealmFavorite(fav.date.toEpochMilliseconds(), fav.isFavorite)
            }
            else -> snapshot.favorites.filter { it.type == ContentType.Series }.forEach { fav ->
                val key = n_2.b(CategoryKey(fav.playlist, CategoryId(fav.contentId)))
                // Every kind other than 0, 1 or 2 lands here and merges series favorites with the
                // same tie rule.
                var s = QueryHelpers.findFirst(scope as a1_2, RealmSeries::class, QueryHelpers.concat(primaryKeyNames[RealmSeries::class], " == $0"), key)
                if (s == null) s = scope.save(SeriesFactory.instance, key)
                val local = s.favorite
                if (local == null || fav.date.toEpochMilliseconds() >= local.date) s.favorite = RealmFavorite(fav.date.toEpochMilliseconds(), fav.isFavorite)
            }
        }
    }
}
