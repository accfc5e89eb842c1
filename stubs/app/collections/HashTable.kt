// Stand-in for androidx.collection's ScatterSet as app/collections' HashSetScan (its iterator's slot
// scan) reads it: its metadata and elements arrays, internal in androidx.collection, read from the set
// on each call; and the iterator's state, the index of the slot being visited.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.collections

import androidx.collection.ScatterSet

class HashTable(private val set: ScatterSet<Any?>) {
    val metadata: LongArray
        get() = set.metadata

    val elements: Array<Any?>
        get() = set.elements
}

class IteratorState {
    var index: Int = -1
}
