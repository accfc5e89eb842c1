package ui.epg

import androidx.compose.runtime.MutableState
import app.domain.entities.Epg
import app.domain.entities.resolvePlayback
import app.flow3.ViewState
import app.navigation.AppNavigator
import app.player.PlaybackTarget
import app.program.ProgramEntry
import app.timeline.durationOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlin.time.Duration

/*
 * The names ui/epg's TextLayoutLambda reads: the focused programme is the view model's selected one, a programme's
 * schedule gives the date at an offset into it, and an entry opens under a loading flag once its target resolves.
 */

/** The programme in focus (the one the guide selected). */
val EpgViewModel.focusedEpg: MutableState<Epg?> get() = selectedProgram

/** The dates [Epg] runs through. */
val Epg.schedule: ProgramSchedule get() = ProgramSchedule(this)

class ProgramSchedule(private val epg: Epg) {
    /** The date [offset] into the programme; null for an offset before its begin or past its end. */
    fun dateAt(offset: Duration): Instant? =
        if (offset.isNegative() || offset > durationOf(epg)) null else epg.begin + offset
}

/** Opens [entry] once [target]'s playback resolves; a target that can't be played leaves the screen as it is. */
suspend fun AppNavigator.open(entry: ProgramEntry, target: PlaybackTarget) {
    resolvePlayback(target).onSuccess { navigate(entry, null) }
}

/** Runs [block] in [scope] with [loading] set while it runs. */
fun ViewState.launchWithLoading(scope: CoroutineScope, loading: MutableState<Boolean>, block: suspend () -> Unit): Job =
    scope.launch {
        loading.value = true
        try {
            block()
        } finally {
            loading.value = false
        }
    }
