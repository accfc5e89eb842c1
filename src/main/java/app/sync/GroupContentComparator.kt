package app.sync

import fr.selleren.database.tables.RealmGroupItem

/**
 * Orders a group's channels by their place in the group: the first commit's ChannelComparator, kind 0 (a channel
 * with no place in the group after the others).
 */
@Suppress("FunctionName")
fun GroupContentComparator(contents: Map<String, RealmGroupItem?>): Comparator<Any?> = ChannelComparator(contents, 0)
