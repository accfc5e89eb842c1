package app.settings.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.settings.navigation.Route

/** What a settings row shows at its start: a vector icon, a letter standing in for one, or other content. */
sealed interface SettingIcon {
    class Vector(val image: ImageVector) : SettingIcon

    class Letter(val letter: String) : SettingIcon

    /** Content drawn in the icon's place, such as a picture. */
    class Content(val content: @Composable () -> Unit) : SettingIcon
}

/** What a settings row shows at its end. */
sealed interface Trailing {
    /** Nothing. */
    data object None : Trailing

    /** A chevron: the row leads somewhere. */
    data object Chevron : Trailing

    /** A switch, on or off. */
    class Switch(val checked: Boolean) : Trailing

    /** A value. */
    class Value(val text: String) : Trailing

    /** Progress: the row's action runs. */
    data object Loading : Trailing

    /** The left and right chevrons of a value changed with the left and right keys. */
    data object Steps : Trailing
}

/** One row of a settings page; [id] keys it in the page's list. */
sealed class SettingItem {
    abstract val id: String
    abstract val title: String
    open val subtitle: String? get() = null
    open val icon: SettingIcon? get() = null
    open val trailing: Trailing get() = Trailing.None
    open val enabled: Boolean get() = true

    /** A row that runs [onClick]; [secondaryAction] is its long press. */
    open class Action(
        override val id: String,
        override val title: String,
        override val subtitle: String?,
        override val icon: SettingIcon?,
        override val trailing: Trailing,
        val onClick: suspend () -> Unit,
        val secondaryAction: (suspend () -> Unit)? = null,
        override val enabled: Boolean = true,
    ) : SettingItem()

    /** A value changed with the left and right keys: [onStep] gets true for right, false for left. */
    class Steps(
        id: String,
        title: String,
        value: String,
        icon: SettingIcon?,
        val onStep: suspend (forward: Boolean) -> Unit,
    ) : Action(id, title, value, icon, Trailing.Steps, {})

    /** A text, edited in the text input dialog titled [title]. */
    class Navigate(
        override val id: String,
        override val title: String,
        override val icon: SettingIcon?,
        val value: String,
        val onValueChange: suspend (String) -> Unit,
    ) : SettingItem() {
        override val subtitle: String get() = value
    }

    /** A row that opens another settings page. */
    class Click(
        override val id: String,
        override val title: String,
        override val subtitle: String?,
        override val icon: SettingIcon?,
        val resolvePage: () -> Route,
    ) : SettingItem() {
        override val trailing: Trailing get() = Trailing.Chevron
    }

    /** One of [options], picked in the picker dialog; [optionLabel] names each. */
    class Picker<T>(
        override val id: String,
        override val title: String,
        override val icon: SettingIcon?,
        val selected: T,
        val options: List<T>,
        val onSelect: suspend (T) -> Unit,
        val optionLabel: (T) -> String,
    ) : SettingItem() {
        override val subtitle: String get() = optionLabel(selected)
    }

    /** A heading inside a section. */
    class Header(override val id: String, override val title: String) : SettingItem()

    /** A row that opens a dialog of its own. */
    class Dialog(
        override val id: String,
        override val title: String,
        override val subtitle: String?,
        override val icon: SettingIcon?,
        val onClick: suspend () -> Unit,
    ) : SettingItem()

    /** A line of information. */
    class Text(override val id: String, override val title: String) : SettingItem()
}

/** A titled group of rows of a settings page. */
class SettingSection(val id: String, val title: String, val items: List<SettingItem>)
