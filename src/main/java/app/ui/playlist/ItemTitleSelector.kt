/*
 * Supplies the spec's name as the row key and one shared content type for every row.
 */
package app.ui.playlist

import app.domain.entities.CatalogSpec

val ItemTitleSelector: (CatalogSpec) -> Any = { it.name }

val ItemContentTypeSelector: (CatalogSpec) -> Any? = { "ListItem" }
