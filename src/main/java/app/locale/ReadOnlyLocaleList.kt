/*
 * Wraps a list of LocaleItem as a read-only Collection that forwards size, lookup and iteration to
 * it, is equal to another only by list contents, and offers a shared empty instance.
 */
package app.locale

class ReadOnlyLocaleList(
    val localeList: List<LocaleItem>,
) : Collection<LocaleItem> {
    override val size: Int = localeList.size

    override fun contains(element: LocaleItem): Boolean = localeList.contains(element)

    override fun containsAll(elements: Collection<LocaleItem>): Boolean = localeList.containsAll(elements)

    /**
     * Throws IndexOutOfBoundsException on an empty list, such as EMPTY.
     */
    fun first(): LocaleItem = localeList[0]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadOnlyLocaleList) return false
        return localeList == other.localeList
    }

    override fun hashCode(): Int = localeList.hashCode()

    override fun isEmpty(): Boolean = localeList.isEmpty()

    override fun iterator(): Iterator<LocaleItem> = localeList.iterator()

    override fun toString(): String = "LocaleList(localeList=$localeList)"

    companion object {
        @JvmField
        val EMPTY = ReadOnlyLocaleList(emptyList())
    }
}
