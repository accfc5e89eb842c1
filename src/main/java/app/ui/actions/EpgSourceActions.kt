package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.domain.entities.copy
import app.settings.navigation.OnDoneListener
import app.sync.EpgSyncManager
import app.tasks.SyncItem
import io.ktor.http.Url
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

/*
 * The EPG source pages' actions and the names they are called by: the steps of the durations, the edits saved
 * through the EPG repository, the sync and the page's end.
 */

/** Which of an EPG source's durations a row shows. */
enum class DurationKind {
    RefreshInterval,
    History,
    TimeOffset;

    fun label(duration: Duration): String = duration.toString()
}

/** The icon of a refresh. */
fun refreshIcon(): ImageVector = Icons.Outlined.Refresh

/** The page is done: it goes back. */
fun OnDoneListener._onDone() = navigateBack()

fun OnDoneListener.run() = navigateBack()

/** The refresh interval's step (DurationShiftFlow). */
typealias UpdateRefreshIntervalAction = DurationShiftFlow

suspend fun DurationShiftFlow.run(step: SeekDuration) = invoke(step)

/** The name's edit (NameUpdateFlow). */
typealias RenameSourceAction = NameUpdateFlow

suspend fun NameUpdateFlow.run(name: String) = invoke(name)

/** The address's edit (LocaleUpdateFlow). */
typealias UpdateSourceUrlAction = LocaleUpdateFlow

suspend fun LocaleUpdateFlow.run(url: String) = invoke(url)

/** Steps how far back the source keeps its programmes by one day, between 1 and 14 days. */
class UpdateHistoryAction(
    private val errorState: MutableState<Throwable?>,
    private val sourceState: MutableState<EpgSource?>,
    private val repository: DataSource,
) {
    suspend fun run(step: SeekDuration) {
        val current = sourceState.value ?: return
        val shifted = step.shift(current.historyPeriod, 1.days)?.coerceIn(1.days..14.days) ?: return
        repository.refresh(current.copy(history = shifted)).onFailure { errorState.value = it }
    }
}

/** Steps the source's time offset by 15 minutes, with no bound. */
class UpdateTimeOffsetAction(
    private val errorState: MutableState<Throwable?>,
    private val sourceState: MutableState<EpgSource?>,
    private val repository: DataSource,
) {
    suspend fun run(step: SeekDuration) {
        val current = sourceState.value ?: return
        val shifted = step.shift(current.timeOffset, 15.minutes) ?: return
        repository.refresh(current.copy(offset = shifted)).onFailure { errorState.value = it }
    }
}

/** [duration] stepped by [by] forward or backward; null for any other step. */
private fun SeekDuration.shift(duration: Duration, by: Duration): Duration? = when (value) {
    SeekDuration.FORWARD -> duration + by
    SeekDuration.BACKWARD -> duration - by
    else -> null
}

/** Syncs the source now: its refresh work runs at once (SubscriptionSyncAction). */
class SyncSourceAction(
    private val syncManager: EpgSyncManager,
    private val sourceState: MutableState<EpgSource?>,
) {
    suspend fun run() = SubscriptionSyncAction(syncManager, sourceState)()
}

/** TaskScheduler.scheduleRefresh, under the name the sync action calls it by. */
internal suspend fun EpgSyncManager.submit(item: SyncItem, delay: Duration) = scheduleRefresh(item, delay)

/** How far back the source keeps its programmes. */
val EpgSource.historyPeriod: Duration get() = Aa.b_2.box(history)!!

val EpgSource.timeOffset: Duration get() = Aa.b_2.box(offset)!!

/** When the source was last refreshed. */
val EpgSource.lastRefresh: kotlinx.datetime.Instant? get() = lastRefreshDate

val Url.urlString: String get() = toString()

/** Deletes the source, its programmes and its refresh work. */
suspend fun DataSource.deleteEpgSource(source: EpgSource): Result<Unit> = save(source)

