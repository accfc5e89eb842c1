/*
 * Shows the settings page of the EPG source with the given id, built by SettingsItemsProvider from
 * shared states. One effect follows the repository's list and keeps the matching source, or null.
 * The other follows the scheduler's refresh work for the id and marks syncing while it runs. The
 * provider holds the state objects, not their values, so updates reach its rows without rebuilding
 * it.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.work.WorkInfo
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.settings.screen.SettingsPage
import app.tasks.TaskScheduler
import app.ui.listeners.LocalOnDoneListener
import kotlinx.coroutines.flow.map
import org.kodein.di.direct
import org.kodein.di.instance

/** EpgSource: the source [id]'s name, refresh interval, history and offset, sync now and delete (SettingsItemsProvider). */
@Composable
fun EpgSourcePage(id: String) {
    val context = LocalContext.current
    val onDone = LocalOnDoneListener.current
    val navigator = LocalAppNavigator.current
    val repository = remember { KodeinInjection.getKodein().direct.instance<DataSource>() }
    val scheduler = remember { KodeinInjection.getKodein().direct.instance<TaskScheduler>() }
    // Keyed on id, so another id starts from null rather than the previous source.
    val source = remember(id) { mutableStateOf<EpgSource?>(null) }
    val syncing = remember(id) { mutableStateOf(false) }
    LaunchedEffect(id) {
        // firstOrNull gives null when the id is unknown or deleted.
        repository.getAll().map { list -> list.firstOrNull { it.id == id } }.collect { source.value = it }
    }
    LaunchedEffect(id) {
        // A missing work info, or any state other than RUNNING (enqueued, finished), counts as not
        // syncing.
        scheduler.epgRefreshFlow(id).collect { syncing.value = it?.state == WorkInfo.State.RUNNING }
    }
    val error = remember { mutableStateOf<Throwable?>(null) }
    val deleting = remember { mutableStateOf(false) }
    // Rebuilt only when id or onDone changes.
    val provider = remember(id, onDone) {
        SettingsItemsProvider(context, source, repository, error, syncing, scheduler, deleting, navigator, onDone)
    }
    SettingsPage(provider())
}
