/*
 * Maps a setting item to a string key in one of two modes. Mode 0 gives the item's id, and any
 * other mode gives a view-type name shared by every non-text kind, with Text items getting their
 * own.
 */
package app.settings.screen

import app.settings.models.SettingItem

class SettingItemKeyMapper(private val mode: Int) : (SettingItem) -> String {
    override fun invoke(item: SettingItem): String = when (mode) {
        0 -> item.id
        else -> when (item) {
            is SettingItem.Action,
            is SettingItem.Click,
            is SettingItem.Navigate,
            is SettingItem.Picker<*>,
            is SettingItem.Header,
            is SettingItem.Dialog,
                -> "SettingItemView"

            is SettingItem.Text -> "TextItemView"
        }
    }

    companion object {
        val idSelector: (SettingItem) -> String = SettingItemKeyMapper(0)
        val viewTypeSelector: (SettingItem) -> String = SettingItemKeyMapper(1)
    }
}
