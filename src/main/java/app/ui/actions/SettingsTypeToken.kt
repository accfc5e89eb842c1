/*
 * Captures ItemEntity as a runtime type through Kodein's TypeReference generic superclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.flow3.ItemEntity
import org.kodein.type.TypeReference

class SettingsTypeToken() : TypeReference<ItemEntity>() {
    constructor(unused: Int) : this()
}
