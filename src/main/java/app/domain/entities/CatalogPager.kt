package app.domain.entities

/** A page of items already read, under the name Home's trending loaders make it by. */
typealias RootViewModel = ItemsResult

/** A page's items as the list a row shows. */
object CatalogPager {
    @Suppress("UNCHECKED_CAST")
    fun of(page: WriteResult): List<MediaItem> = Lists.toArrayList(page) as List<MediaItem>
}
