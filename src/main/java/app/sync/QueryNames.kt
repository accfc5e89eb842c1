package app.sync

/*
 * The library's read blocks under the other names their callers use.
 */

/** An item read by its key (CatalogQuery's kinds). */
typealias IdQuery = CatalogQuery

/** An item read by its key (CatalogQuery's kinds). */
typealias CatalogRepository = CatalogQuery
