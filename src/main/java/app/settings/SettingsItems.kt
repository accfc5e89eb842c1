package app.settings

import androidx.compose.ui.graphics.vector.ImageVector
import app.settings.models.SettingIcon
import app.settings.models.SettingItem
import app.settings.models.SettingSection
import app.settings.models.Trailing
import app.ui.actions.SeekDuration

/*
 * The settings rows under the names the player settings page (app/dispatch/PlayerSettingsAction.kt) builds them by.
 * Their actions are the settings coroutines of app/ui/actions: a switch's takes nothing, a choice's the value picked,
 * a value's the key pressed (SeekDuration: right, or left).
 */

typealias SettingsSection = SettingSection

/** A section of the rows a list builder holds. */
fun SettingsSection(id: String, title: String, items: List<Any?>): SettingSection =
    SettingSection(id, title, items.filterIsInstance<SettingItem>())

fun SettingsIcon(image: ImageVector?): SettingIcon? = image?.let { SettingIcon.Vector(it) }

/** One of [options], named by [label], picked in the picker dialog; [action] gets the one picked. */
fun ChoiceSetting(id: String, title: String, icon: SettingIcon?, selected: Any?, options: List<Any?>, action: Any, label: (Any?) -> String): SettingItem {
    @Suppress("UNCHECKED_CAST")
    return SettingItem.Picker(id, title, icon, selected, options, action as suspend (Any?) -> Unit, label)
}

/** A switch; a press runs [action], which turns it over. The last word is the defaults mask. */
fun ToggleSetting(id: String, title: String, subtitle: String?, icon: SettingIcon?, checked: Boolean, action: Any, mask: Int): SettingItem {
    @Suppress("UNCHECKED_CAST")
    return SettingItem.Action(id, title, subtitle, icon, Trailing.Switch(checked), action as suspend () -> Unit)
}

/** A value, shown by [label], that the left and right keys change through [action]. */
fun ValueSetting(id: String, title: String, icon: SettingIcon?, value: Any?, action: Any, label: (Any?) -> String): SettingItem {
    @Suppress("UNCHECKED_CAST")
    val step = action as suspend (SeekDuration) -> Unit
    return SettingItem.Steps(id, title, label(value), icon) { forward ->
        step(SeekDuration(if (forward) SeekDuration.FORWARD else SeekDuration.BACKWARD))
    }
}
