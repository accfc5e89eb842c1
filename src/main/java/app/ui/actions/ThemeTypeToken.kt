/*
 * Kodein type token for ItemEntity; the Int constructor ignores its argument and delegates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.items.ItemEntity
import org.kodein.type.TypeReference

class ThemeTypeToken() : TypeReference<ItemEntity>() {
    constructor(variant: Int) : this()
}
