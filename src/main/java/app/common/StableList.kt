package app.common

import androidx.compose.runtime.Immutable

/** A read-only list that Compose may skip on: a change makes a new one. Its items, and the list's own reads. */
@Immutable
class StableList<T>(val items: List<T>) : List<T> by items
