/*
 * Serves as a single-argument callback whose behaviour depends on kind. Kinds 0 and 1 place every
 * item in items through a PlacementScope. Kinds 2 to 5 map an index to a fixed item type name.
 * Kind 6 writes CategoryItem entries into a MutableRealm. Any other kind reads the EPG entries
 * airing now for each RealmEpgSource and fills CacheHolder.INSTANCE.entriesById with them. items
 * must hold the element type that the chosen kind casts to.
 */
package app.epg.ui

import app.domain.entities.CategoryItem
import app.domain.entities.Epg
import app.sync.CacheHolder
import app.sync.writeItem
import app.sync2.find
import app.sync2.primaryKeys
import app.sync2.save
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmEpg
import fr.selleren.database.tables.RealmEpgSource
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.minutes

class ListActionLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<Any?>,
) : Function1<Any?, Any?> {

    // Each list kind maps to one fixed type name; the item itself is only fetched.
    fun typeNameAt(index: Int): Any = when (kind) {
        // The item is still read, so an index outside items throws, but it has no effect on the
        // returned name.
        2 -> {
            items[index]
            "RegularCard"
        }

        3 -> {
            items[index]
            "ChannelItem"
        }

        4 -> {
            items[index]
            "InfoTabItem"
        }

        else -> {
            items[index]
            "EpgCard"
        }
    }

    fun placeAll(scope: PlacementScope) {
        when (kind) {
            // Kind 0 places with placeRelative and kind 1 with place, each at offset 0, 0 and in
            // list order.
            0 -> for (i in 0 until items.size) {
                scope.placeRelative(items[i] as Placeable, 0, 0)
            }

            else -> for (i in 0..items.lastIndex) {
                scope.place(items[i] as Placeable, 0, 0)
            }
        }
    }

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            placeAll(p as PlacementScope)
            Unit
        }

        1 -> {
            placeAll(p as PlacementScope)
            Unit
        }

        2 -> typeNameAt((p as Number).toInt())
        3 -> typeNameAt((p as Number).toInt())
        4 -> typeNameAt((p as Number).toInt())
        5 -> typeNameAt((p as Number).toInt())
        6 -> {
            val realm = p as MutableRealm
            // A single RealmCategory is reused for every item, and each pass overwrites its id and
            // fields before saving.
            val tmp = RealmCategory()
            items.indices.forEach { i ->
                 val current = items[i] as CategoryItem
                 try {
                     tmp.internalId = current.internalId
                     writeItem(i, current, tmp)
                     // If saving raises IllegalArgumentException, the catch below updates the
                     // stored category with the same primary key instead. When no such category
                     // exists, the item is skipped.
                     realm.save(tmp)
                 } catch (ignored: java.lang.IllegalArgumentException) {
                     // Fall back to updating the stored category with the same primary key
                     val existingCategory =
                         realm.find<RealmCategory>(primaryKeys[RealmCategory::class] + " == $0", current.internalId)

                     if (existingCategory != null) {
                         writeItem(i, current, existingCategory)
                     }
                 }

             }
            Unit
        }

        else -> {
            val realm = p as Realm
            val result = LinkedHashMap<String, Any>()
            @Suppress("UNCHECKED_CAST")
            (items as List<RealmEpgSource>).forEach { source ->
                val currentEpochTime = Clock.System.now().plus(source.offsetInMinutes.minutes)
                // Matches programmes whose start is at or before the shifted time and whose end is
                // at or after it, keeping one row per normalized_name.
                val readEpgList = realm.query<RealmEpg>(
                    "source_id == $0 && start_epoch_seconds <= $1 && end_epoch_seconds >= $1 DISTINCT(normalized_name)",
                    source.name,
                    currentEpochTime.epochSeconds,
                ).find()

                result[source.name] = readEpgList

                // Replaces this source's cache entry with a map from normalized name to Epg. The
                // offset is subtracted again, so a stored 13:00 start becomes 12:00, and copy
                // clears the description.
                CacheHolder.INSTANCE.entriesById[source.name] = readEpgList.associate {
                    it.normalizedName to Epg(
                        it.title,
                        it.description,
                        it.visual,
                        Instant.fromEpochSeconds(it.startEpochSeconds).minus(source.offsetInMinutes.minutes),
                        Instant.fromEpochSeconds(it.endEpochSeconds).minus(source.offsetInMinutes.minutes)
                    ).copy(description = null)
                }
            }
            Unit
        }
    }
}
