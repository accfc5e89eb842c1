package app.injection

import org.kodein.type.TypeReference
import ui.CatalogViewState

/**
 * Captures CatalogViewState as a type token; the Int argument is ignored.
 */
class TypeTokenThirteen : TypeReference<CatalogViewState>() {
    constructor(i: Int) : this()
}
