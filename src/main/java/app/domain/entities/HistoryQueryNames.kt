package app.domain.entities

import app.data.WatchedItems

/** A content type's watch history, as a query of its items: the type's pending group. */
typealias ContentQuery = PendingGroup

/** The watched items read. */
@Suppress("UNCHECKED_CAST")
fun <T> WatchedItems<T>.unwrapItems(): List<T> = Lists.toArrayList(page) as List<T>
