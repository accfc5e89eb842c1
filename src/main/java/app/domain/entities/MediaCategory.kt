package app.domain.entities

/** A section of the Movies or Series tab: a category or one of the fixed groups. */
typealias MediaCategory = TypedItem
