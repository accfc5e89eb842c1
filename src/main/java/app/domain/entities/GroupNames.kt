package app.domain.entities

/* The groups app/vod/ui's cards open a channel or an item in, under the names they call. */

/** A group of [type] with no category: where a card opens what has none (a CategoryItem of the empty key). */
fun Group(type: ContentType): Group = CategoryItem(CategoryKey.EMPTY, type, "", false)

/** A channel's category as its group: [category] is an element of Channel's categories, a raw list of CategoryKey. */
fun CategoryGroup(category: Any, type: ContentType, name: String, isHidden: Boolean): Group =
    CategoryItem(category as CategoryKey, type, name, isHidden)
