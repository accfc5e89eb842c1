package app.realm.migration

import J8.e_2
import io.realm.kotlin.dynamic.DynamicMutableRealmObject

/**
 * Group migration: copies the creation and modification dates and rebuilds the group's
 * channels as a dictionary of `RealmGroupItem` objects keyed by internal channel id, keeping
 * each channel's position as its index.
 */
object ChannelGroupMigration : Function2<H8.a, DynamicMutableRealmObject?, Unit> {
    override fun invoke(
        p1: H8.a,
        p2: DynamicMutableRealmObject?,
    ) {
        // A null target returns before any reads.
        if (p2 == null) {
            return
        }
        p2.n(
            p1.r(
                "creation_date_ms",
                Long::class,
            ),
            "creation_date",
        )
        p2.n(
            p1.r(
                "last_modification_date_ms",
                Long::class,
            ),
            "last_modification_date",
        )
        // Entries are put into the target dictionary, so keys already present are overwritten.
        val items = p2.o("channels")
        // Pairs each old channel with its list position. The position becomes the "index" value,
        // for example 0 for the first channel.
        for (entry in p1.z("channels", H8.a::class).withIndex()) {
            val index = entry.index
            val channel = entry.value as H8.a
            // Duplicate `internal_channel_id` values keep only the last channel's entry. A null id
            // fails the String cast.
            items[channel.r(
                "internal_channel_id",
                String::class,
            ) as String] = e_2(
                "RealmGroupItem",
                mapOf(
                    "add_date" to channel.r("add_date_ms", Long::class),
                    "is_removed" to channel.r("is_removed", Boolean::class),
                    "index" to index.toLong(),
                ),
            )
        }
    }
}
