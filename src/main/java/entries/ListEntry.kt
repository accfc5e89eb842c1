package entries

/** A list entry as app/dispatch's ComposeLambdaWrapper draws it, written from it: a title, a subtitle, icons each side. */
interface ListEntry {
    val title: String
    fun subtitle(): String?
    fun leadingIcons(): List<Any?>
    fun trailingIcons(): List<Any?>
}
