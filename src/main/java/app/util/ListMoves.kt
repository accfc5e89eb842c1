package app.util

/** Moves the item at [from] to [to], the items between shifting by one. */
fun <T> moveItem(to: Int, from: Int, list: MutableList<T>) {
    list.add(to, list.removeAt(from))
}
