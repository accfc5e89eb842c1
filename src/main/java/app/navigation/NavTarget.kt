package app.navigation

import androidx.navigation.NavOptions
import app.domain.entities.Channel
import app.domain.entities.Epg

/** What screens ask of the navigation: go to a destination or back, and the shared dialogs' answers. */
interface NavTarget {
    suspend fun requestSourcesSelection(request: PickerDestination): SelectionOutcome

    suspend fun requestInput(title: String, value: String): TextInputResult

    suspend fun requestWebResult(channel: Channel, epg: Epg): WebActionResult

    fun navigateUp()

    fun navigate(target: Any, options: NavOptions?)
}
