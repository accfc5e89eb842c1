/*
 * Collects a new EPG source's fields in remembered states and rebuilds a settings page from them
 * on each composition. The name and address are plain strings. The refresh interval, history and
 * offset are held as app.time.Duration values, which their rows' step actions change, and
 * durationOf exposes them as derived states. The runner is built once from those states, and the
 * add row invokes it. Any error it records appears as a section above the others.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.graphics.historyIcon
import app.icons.labelIcon
import app.icons.linkIcon
import app.injection.KodeinInjection
import app.platform.timeOffsetIcon
import app.settings.SettingsIcon
import app.settings.ValueSetting
import app.settings.models.SettingIcon
import app.settings.models.SettingItem
import app.settings.models.SettingSection
import app.settings.models.Trailing
import app.settings.screen.SettingsPage
import app.ui.listeners.LocalOnDoneListener
import com.rtx.nextv.R
import io.ktor.http.Url
import kotlin.time.Duration
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * AddEpgSource: a new source's name, address, refresh interval, history and time offset, each changed on its row,
 * and the row that adds it (SignInRunner); a failure shows above the rows and the page stays.
 */
@Composable
fun AddEpgSourcePage() {
    val context = LocalContext.current
    val onDone = LocalOnDoneListener.current
    // Resolved once per composition, so the runner's remember key keeps the same value across
    // recompositions.
    val repository = remember { KodeinInjection.getKodein().direct.instance<DataSource>() }
    val name = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    // The step actions (app/ui/actions Shift*Coroutine, UpdateExpiryCoroutine) keep the durations as app.time.Duration;
    // a new source starts at the shortest refresh interval and history the source offers, and no offset.
    val refreshInterval = remember { mutableStateOf<Any?>(stepValue(EpgSource.refreshIntervals.first())) }
    val history = remember { mutableStateOf<Any?>(stepValue(EpgSource.historyDurations.first())) }
    // With no offset, the source's times are used as they are.
    val offset = remember { mutableStateOf<Any?>(stepValue(Duration.ZERO)) }
    // Read by the add row: while true, the row shows Trailing.Loading and is disabled, which
    // blocks a second press.
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Throwable?>(null) }
    // Keyed on repository and onDone, so the runner and its derived states are rebuilt only if one
    // of these changes. The states it holds are the same objects the rows write to. runCatching
    // turns an address Url cannot parse into a failed Result instead of an exception during
    // composition.
    val runner = remember(repository, onDone) {
        // SignInRunner builds the source with its fourth, fifth and sixth states as its history, refresh interval and
        // offset, in EpgSource's order.
        SignInRunner(
            loading,
            derivedStateOf { runCatching { Url(address.value) } },
            name,
            durationOf(history),
            durationOf(refreshInterval),
            durationOf(offset),
            repository,
            error,
            onDone,
        )
    }
    // Rebuilt on each recomposition, so every row shows the states' current values.
    val sections = buildList {
        // Comes first when set. If the failure has no message, its toString is shown instead.
        error.value?.let { failure ->
            add(SettingSection("AddEpgSource.Error", context.getString(R.string.an_error_occured), listOf(
                SettingItem.Text("AddEpgSource.Error.message", failure.message ?: failure.toString()),
            )))
        }
        // Each ValueSetting gets its state's current value, a step action bound to that same
        // state, and toString for display.
        add(SettingSection("AddEpgSource.Info", context.getString(R.string.information), listOf(
            SettingItem.Navigate("AddEpgSource.Info.name", context.getString(R.string.name), SettingIcon.Vector(labelIcon()), name.value) { name.value = it },
            SettingItem.Navigate("AddEpgSource.Info.url", "Url", SettingIcon.Vector(linkIcon()), address.value) { address.value = it },
            ValueSetting("AddEpgSource.Info.refreshInterval", context.getString(R.string.refresh_interval), SettingsIcon(refreshIcon()),
                refreshInterval.value, UpdateExpiryCoroutine(refreshInterval, null), Any?::toString),
            ValueSetting("AddEpgSource.Info.history", context.getString(R.string.history), SettingsIcon(historyIcon()),
                history.value, ShiftDateCoroutine(history, null), Any?::toString),
            ValueSetting("AddEpgSource.Info.timeshift", context.getString(R.string.time_offset), SettingsIcon(timeOffsetIcon()),
                offset.value, ShiftMinutesCoroutine(offset, null), Any?::toString),
        )))
        add(SettingSection("AddEpgSource.Actions", context.getString(R.string.actions), listOf(
            SettingItem.Action(
                "AddEpgSource.Actions.add",
                context.getString(R.string.add_a_source),
                null,
                null,
                if (loading.value) Trailing.Loading else Trailing.None,
                { runner() },
                enabled = !loading.value,
            ),
        )))
    }
    SettingsPage(sections)
}

/**
 * Wraps the value from Aa.b_2.unbox in app.time.Duration, the type the step actions read and
 * write.
 */
private fun stepValue(duration: Duration): app.time.Duration = app.time.Duration(Aa.b_2.unbox(duration))

/**
 * The derived state follows its source state. It casts the value back to app.time.Duration, so the
 * state must hold one, and passes rawValue to Aa.b_2.box. The !! throws if that call returns null.
 */
private fun durationOf(state: MutableState<Any?>) = derivedStateOf { Aa.b_2.box((state.value as app.time.Duration).rawValue)!! }
