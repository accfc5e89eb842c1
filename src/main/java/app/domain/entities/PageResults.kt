package app.domain.entities

/** A page of a section's items, as the sections' loaders read it. */
object PageResults {
    /** A page with nothing in it, for a load that failed. */
    fun empty(): WriteResult = Lists.createEmptySource()

    /** The page's items, in order. */
    fun items(page: WriteResult): List<Any?> = Lists.toArrayList(page)
}
