/*
 * Helpers for writing Realm catalog objects by primary key. primaryKeys maps each stored class to
 * the name of its key field, and saveWithId sets the matching key property on a fresh instance
 * before writing it, so both must be kept in step when a table is added. RealmTableHelpers exposes
 * the same map under an object name.
 */
package app.sync2

import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmEpgSource
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmPlaylist
import fr.selleren.database.tables.RealmSeries
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmObject

val primaryKeys = mapOf(
    RealmPlaylist::class to "uuid",
    RealmEpgSource::class to "id",
    RealmCategory::class to "internal_id",
    RealmGroup::class to "id",
    RealmChannel::class to "internal_id",
    RealmSeries::class to "internal_id",
    RealmMovie::class to "internal_id",
    RealmEpisode::class to "internal_id",
)

// Crée l'objet, lui affecte sa clé primaire puis l'insère ou le met à jour
fun MutableRealm.saveWithId(createEmpty: () -> RealmObject, id: String): RealmObject = copyToRealm(createEmpty().also {
    // Types not listed fall through the when unchanged, so they are written without an id being
    // set.
    when (it) {
        is RealmPlaylist -> it.uuid = id
        is RealmEpgSource -> it.id = id
        is RealmCategory -> it.internalId = id
        is RealmGroup -> it.id = id
        is RealmChannel -> it.internalId = id
        is RealmSeries -> it.internalId = id
        is RealmMovie -> it.internalId = id
        is RealmEpisode -> it.internalId = id
    }
}, UpdatePolicy.ALL)

fun RealmDictionary<Any?>.putEntry(key: String, value: Any?) {
    put(key, value)
}

/** The helpers under the object name the queries call them by. */
object RealmTableHelpers {
    val primaryKeys get() = app.sync2.primaryKeys
}
