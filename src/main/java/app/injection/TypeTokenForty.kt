/*
 * Captures ItemCatalog as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import catalog.ItemCatalog
import org.kodein.type.TypeReference

class TypeTokenForty() : TypeReference<ItemCatalog>() {
    constructor(i: Int) : this()
}
