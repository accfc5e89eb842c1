/*
 * Carries out the main action for one setting item by its kind. Actions and dialogs run their
 * click callback, and Navigate items ask the navigator for a value and pass a submitted one to
 * onValueChange. Click items resolve a page for the controller, and pickers open a selection
 * screen and report the chosen option. Headers do nothing and Text items throw.
 */
package app.settings.screen

import app.settings.models.SettingItem
import app.settings.navigation.SettingsController
import app.navigation.AppNavigator
import app.ui2.CancelledAction
import app.ui2.SubmitAction
import app.ui2.NoneOutcome
import app.ui2.SuccessOutcome
import app.navigation.PickerDestination
import java.util.UUID

class SettingActionCoroutine(
    private val item: SettingItem,
    private val navigator: AppNavigator,
    private val controller: SettingsController,
) {
    suspend fun run() {
        when (item) {
            is SettingItem.Action -> {
                item.onClick()
            }

            is SettingItem.Navigate -> {
                // Suspends until the input dialog ends in either a cancel or a submitted value.
                val outcome = navigator.requestInput(
                    title = item.title,
                    value = item.value,
                )

                when (outcome) {
                    CancelledAction.INSTANCE -> {
                        // Nothing to apply when the dialog is dismissed.
                    }

                    is SubmitAction -> {
                        item.onValueChange(outcome.value)
                    }
                }
            }

            is SettingItem.Click -> {
                val page = item.resolvePage()
                controller.navigateTo(page)
            }

            is SettingItem.Picker<*> -> {
                // The star-projected picker is cast to Any so options, selected and optionLabel
                // can be used together; if selected is not among the options, indexOf sends -1 as
                // the current index.
                @Suppress("UNCHECKED_CAST")
                val picker = item as SettingItem.Picker<Any>
                // Each picker request gets a fresh random id.
                val outcome = navigator.requestSourcesSelection(
                    PickerDestination(
                        UUID.randomUUID().toString(),
                        picker.options.indexOf(picker.selected),
                        picker.options.map(picker.optionLabel),
                    )
                )

                if (outcome == NoneOutcome.INSTANCE) {
                    // Cancel means keep the current selection unchanged.
                    return
                }

                if (outcome is SuccessOutcome) {
                    // The returned index is looked up directly in options, so it must lie within
                    // their range or this throws.
                    picker.onSelect(picker.options[outcome.index])
                }
            }

            is SettingItem.Header -> {
                // Headers are not interactive.
            }

            is SettingItem.Dialog -> {
                item.onClick()
            }

            is SettingItem.Text -> error("Invalid argument")
        }
    }
}
