package app.ui.model

import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import app.settings.models.SettingIcon
import app.settings.models.SettingItem as Row
import app.settings.models.Trailing as Trailings

/*
 * The settings rows (app/settings/models) under the names the account pages build them by
 * (app/ui/actions AccountInfoSections, AuthSettingsItemsFactory).
 */

/** A state holding any value, as the sign-in page keeps its texts and flags. */
typealias AnyState = androidx.compose.runtime.MutableState<Any?>

typealias SettingSection = app.settings.models.SettingSection
typealias SettingsSection = app.settings.models.SettingSection
typealias Trailing = app.settings.models.Trailing

/** A section of rows given as a list of any. */
fun SettingsSection(id: String, title: String, items: List<Any>) = SettingSection(id, title, items.map { it as Row })

val TrailingNone: Trailing = Trailings.None

/** What a row shows while its value is not known yet or its action runs: its trailing content hidden. */
val TrailingHidden: Trailing = Trailings.None

fun TrailingText(text: String): Trailing = Trailings.Value(text)

fun ImageIcon(image: ImageVector): SettingIcon = SettingIcon.Vector(image)

fun VectorIcon(image: ImageVector): SettingIcon = SettingIcon.Vector(image)

/** A picture of the app's drawables. */
fun PainterIcon(drawable: Int): SettingIcon = SettingIcon.Content { Image(painterResource(drawable), null) }

/** Whether a row's action runs. */
sealed interface ItemState

data object IdleState : ItemState

data object LoadingState : ItemState

/** A row that runs [onClick] (progress while [state] is loading); [onAction] is its second action. */
fun ActionItem(
    id: String,
    title: String,
    icon: SettingIcon,
    state: ItemState,
    onClick: suspend () -> Unit,
    onAction: (suspend () -> Unit)? = null,
    enabled: Boolean = true,
): Row = Row.Action(id, title, null, icon, if (state == LoadingState) Trailings.Loading else Trailings.None, onClick, onAction, enabled)

/** A row, as the History page's rows are listed (ProvidersListLoader). */
typealias ActionItem = Row

/** A row that runs [onClick], [subtitle] under its title (the History rows: the item's playlist). */
fun ActionItem(id: String, title: String, subtitle: String?, state: ItemState, icon: SettingIcon, onClick: suspend () -> Unit): Row =
    Row.Action(id, title, subtitle, icon, if (state == LoadingState) Trailings.Loading else Trailings.None, onClick)

/** A text edited in the text input dialog. */
fun TextInputItem(id: String, title: String, icon: SettingIcon, value: String, onChange: suspend (String) -> Unit, state: ItemState): Row =
    Row.Navigate(id, title, icon, value, onChange)

/** A row that runs [onClick]; [destructive] rows are the ones that delete. */
fun SettingItem(
    id: String,
    title: String,
    subtitle: String?,
    icon: SettingIcon,
    trailing: Trailing,
    onClick: suspend () -> Unit,
    destructive: Boolean = false,
    enabled: Boolean = true,
): Row = Row.Action(id, title, subtitle, icon, trailing, onClick, enabled = enabled)

/** A row that runs one of My account's flows: the cloud switch, sign-out, delete the account. */
internal fun SettingItem(id: String, title: String, subtitle: String?, icon: SettingIcon, trailing: Trailing, onClick: app.ui.actions.ToggleBooleanAction, destructive: Boolean = false, enabled: Boolean = true) =
    SettingItem(id, title, subtitle, icon, trailing, { onClick() }, destructive, enabled)

internal fun SettingItem(id: String, title: String, subtitle: String?, icon: SettingIcon, trailing: Trailing, onClick: app.ui.actions.RunAndNotifyFlow, destructive: Boolean = false, enabled: Boolean = true) =
    SettingItem(id, title, subtitle, icon, trailing, { onClick() }, destructive, enabled)

internal fun SettingItem(id: String, title: String, subtitle: String?, icon: SettingIcon, trailing: Trailing, onClick: app.ui.actions.DeleteAccountFlow, destructive: Boolean = false, enabled: Boolean = true) =
    SettingItem(id, title, subtitle, icon, trailing, { onClick() }, destructive, enabled)
