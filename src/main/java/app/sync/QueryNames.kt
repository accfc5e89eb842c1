package app.sync

/*
 * The library's read blocks under the other names their callers use.
 */

/** An item read by its key (CatalogQuery's kinds). */
typealias IdQuery = CatalogQuery

/** An item read by its key (CatalogQuery's kinds). */
typealias CatalogRepository = CatalogQuery

/** One page of a group's items (ItemsQuery's kinds). */
typealias CatalogPager = ItemsQuery

/** The categories of a playlist (CategoryQuery's kinds). */
typealias SectionsQuery = CategoryQuery

/** A change written to a stored movie or series (RealmWriteAction's kinds). */
typealias ChangesWriter = RealmWriteAction

/** The local copies of another catalog's items (HiddenContentMerger's kinds). */
typealias ExternalItemsMatcher = HiddenContentMerger

/** The other catalog's order (IndexComparator's kinds). */
typealias ListOrderComparator = IndexComparator

/** The import of a provider's series, chunk by chunk (ChunkCollector's kinds). */
typealias SeriesCollector = ChunkCollector

/** A downloaded category's fields written onto its row, in the list's order (CategoryWriter). */
fun writeItem(index: Int, item: app.domain.entities.CategoryItem, category: fr.selleren.database.tables.RealmCategory) =
    CategoryWriter.instance(index, item, category)
