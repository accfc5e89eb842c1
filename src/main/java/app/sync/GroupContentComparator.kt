package app.sync

import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmGroupItem

/**
 * Orders a group's channels by their place in the group.
 */
class GroupContentComparator(private val contents: Map<String, RealmGroupItem?>) : Comparator<RealmChannel> {
    override fun compare(a: RealmChannel, b: RealmChannel): Int =
        compareValues(contents[a.internalId]?.index, contents[b.internalId]?.index)
}
