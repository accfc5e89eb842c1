/*
 * Captures Item as a generic type through Kodein's TypeReference; the Int constructor discards its
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.data.items.Item
import org.kodein.type.TypeReference

class ItemTypeToken() : TypeReference<Item>() {
    constructor(variant: Int) : this()
}
