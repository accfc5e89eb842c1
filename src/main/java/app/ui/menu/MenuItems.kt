package app.ui.menu

import androidx.compose.ui.graphics.vector.ImageVector
import app.settings.models.SettingIcon
import app.settings.models.SettingItem
import app.settings.models.SettingSection
import app.settings.models.Trailing

/*
 * The settings rows under the names the root menu (app/ui/actions/RootMenu.kt) builds them by.
 */

/** A section of the menu. */
typealias Content = SettingSection

/** A vector icon. */
fun VectorIcon(image: ImageVector): SettingIcon = SettingIcon.Vector(image)

/** A letter in place of an icon. */
fun LetterIcon(letter: String): SettingIcon = SettingIcon.Letter(letter)

/** The chevron that tells a row leads somewhere. */
val DefaultTrailing: Trailing = Trailing.Chevron

/** A row that runs [onClick]. */
fun ActionItem(id: String, title: String, subtitle: String?, icon: SettingIcon, onClick: suspend () -> Unit): SettingItem =
    SettingItem.Action(id, title, subtitle, icon, Trailing.None, onClick)

/** A row that runs [onClick], showing [trailing]. */
fun MenuItem(id: String, title: String, subtitle: String?, icon: SettingIcon, trailing: Trailing, onClick: () -> Unit): SettingItem =
    SettingItem.Action(id, title, subtitle, icon, trailing, { onClick() })

/** A switch: a press gives [onToggle] the other value. */
fun ToggleItem(id: String, title: String, subtitle: String?, icon: SettingIcon, checked: Boolean, onToggle: (Boolean) -> Unit): SettingItem =
    SettingItem.Action(id, title, subtitle, icon, Trailing.Switch(checked), { onToggle(!checked) })

/** One of [options], named by [label], picked in the picker dialog. */
fun <T> Select(id: String, title: String, icon: SettingIcon, selected: T, options: List<T>, onSelect: (T) -> Unit, label: (T) -> String): SettingItem =
    SettingItem.Picker(id, title, icon, selected, options, { onSelect(it) }, label)

/** A text, edited in the text input dialog. */
fun Text(id: String, title: String, icon: SettingIcon, value: String, onChange: (String) -> Unit): SettingItem =
    SettingItem.Navigate(id, title, icon, value) { onChange(it) }
