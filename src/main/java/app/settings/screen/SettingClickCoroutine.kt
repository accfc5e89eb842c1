/*
 * Runs an Action item's optional secondary action; any other item kind does nothing.
 */
package app.settings.screen

import app.settings.models.SettingItem

class SettingClickCoroutine(
    private val item: SettingItem,
) {
    suspend fun run() {
        (item as? SettingItem.Action)?.secondaryAction?.invoke()
    }
}
