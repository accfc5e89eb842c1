package app.ui.actions

import app.flow3.ItemEntity
import org.kodein.type.TypeReference

/**
 * Type token for looking up ItemEntity by its full generic type.
 */
class SettingsTypeToken() : TypeReference<ItemEntity>() {
    constructor(unused: Int) : this()
}
