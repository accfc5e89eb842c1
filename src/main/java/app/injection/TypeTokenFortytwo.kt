/*
 * Captures CatalogViewState as a Kodein type token by subclassing TypeReference with that
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import org.kodein.type.TypeReference
import ui.CatalogViewState

class TypeTokenFortytwo() : TypeReference<CatalogViewState>() {
    constructor(i: Int) : this()
}
