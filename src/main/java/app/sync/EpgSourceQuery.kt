/*
 * Reads playlists together with their EPG sources from a Realm. The mode fixed at construction
 * chooses between a plain list and a combined flow. In both cases the result is returned as Any?,
 * so callers must know which shape their mode produces.
 */
package app.sync

import app.coroutines.CombineTransform
import app.ui.actions.MappedFlow
import app.flows.MergedMapFlow
import app.groups.ui.DurationConverter
import app.util.ListUtils
import fr.selleren.database.tables.RealmEpgSource
import fr.selleren.database.tables.RealmPlaylist
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.combine

// Mode 0 reads the playlists with their EPG sources once; any other mode observes both as one flow.
internal class EpgSourceQuery(
    private val store: RealmPlaylistStore,
    private val i: Int,
) : Function1<TypedRealm, Any?> {
    override fun invoke(
        realm: TypedRealm,
    ): Any? {
        when (i) {
            0 -> {
                // If two sources share an id, associateBy keeps the last one.
                val linkedHashMap = realm.query<RealmEpgSource>().find()
                    .associateBy({ it.id }, { store.toEpgSource(it) })
                // A playlist whose epgSource matches no source id gets null as its source.
                return realm.query<RealmPlaylist>().find().map {
                    DurationConverter.toPlaylistModel(
                        it,
                        linkedHashMap[it.epgSource]
                    )
                }
            }

            else -> {
                val sources = MappedFlow(ListUtils.changesFlow(realm.query<RealmEpgSource>().find()), store, 1)
                val playlists = MergedMapFlow(ListUtils.changesFlow(realm.query<RealmPlaylist>().find()), 13)
                // combine emits nothing until both flows have emitted once, then emits again
                // whenever either one changes.
                return combine(sources, playlists, CombineTransform(2, null))
            }
        }
    }
}
