package app.ui.settings

import androidx.compose.ui.graphics.vector.ImageVector
import app.settings.models.SettingIcon
import app.settings.models.SettingItem
import app.settings.models.SettingSection
import app.settings.models.Trailing
import app.ui.actions.DurationKind
import app.ui.actions.SeekDuration
import kotlin.time.Duration

/*
 * The settings rows under the names the EPG source page and the offers page (app/ui/actions/SettingsItemsProvider.kt)
 * build them by.
 */

/** A titled group of rows. */
typealias SettingsSection = SettingSection

/** What a row shows at its start (an icon or nothing) or at its end (progress, a value or nothing). */
sealed interface Decoration

class IconDecoration(val icon: ImageVector) : Decoration

class TextDecoration(val text: String) : Decoration

data object LoadingDecoration : Decoration

data object NoDecoration : Decoration

private val Decoration.icon: SettingIcon?
    get() = (this as? IconDecoration)?.let { SettingIcon.Vector(it.icon) }

private val Decoration.trailing: Trailing
    get() = when (this) {
        LoadingDecoration -> Trailing.Loading
        is TextDecoration -> Trailing.Value(text)
        else -> Trailing.None
    }

/** A text, edited in the text input dialog; [onChange] gets the value submitted. */
fun TextSettingsItem(id: String, title: String, icon: Decoration, value: String, onChange: suspend (String) -> Unit): SettingItem =
    SettingItem.Navigate(id, title, icon.icon, value, onChange)

/** A duration changed a step at a time with the left and right keys; none shows "-". */
fun DurationSettingsItem(
    id: String,
    title: String,
    icon: Decoration,
    value: Duration?,
    onChange: suspend (SeekDuration) -> Unit,
    kind: DurationKind,
): SettingItem = SettingItem.Steps(id, title, value?.let(kind::label) ?: "-", icon.icon) { forward ->
    onChange(SeekDuration(if (forward) SeekDuration.FORWARD else SeekDuration.BACKWARD))
}

/** A row that runs [onClick], showing [trailing] at its end. */
fun ActionSettingsItem(
    id: String,
    title: String,
    subtitle: String?,
    icon: Decoration,
    trailing: Decoration,
    onClick: suspend () -> Unit,
    isDestructive: Boolean = false,
    enabled: Boolean = true,
): SettingItem = SettingItem.Action(id, title, subtitle, icon.icon, trailing.trailing, onClick, enabled = enabled)

/** A line of information. */
fun InfoSettingsItem(id: String, text: String): SettingItem = SettingItem.Text(id, text)
