package ui.epg

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.Density
import app.billing.TvData
import domain.download.DateFormatter
import java.time.format.DateTimeFormatter
import scroll.ScrollState

/*
 * The guide's lowered column (ScreenLambda and ContentLambda, kind 0) under the names it calls: the guide's state is
 * its view model (GuideState), provided by EpgScreen; its time slots are the guide's time line (StateLoader's items
 * of the guide's window, moved by the guide's scroll), its date label HeaderTextSupplier's date of the selected
 * programme.
 */

/** The guide's state, as EpgScreen provides it (its primaryConfig). */
@Suppress("UNCHECKED_CAST")
val LocalGuideState: CompositionLocal<GuideState> get() = EpgScreen.primaryConfig.local() as CompositionLocal<GuideState>

/** What the time slots are worked out from: the guide's window (the time line's key, as EpgContent's). */
fun GuideState.timeSlots(): TvData? = currentData()

/** The time slots of the guide's window (StateLoader: none until there is a window). */
@Suppress("UNCHECKED_CAST")
fun TimeSlotsProducer(state: GuideState) = StateLoader(state) as suspend ProduceStateScope<List<Any?>>.() -> Unit

/** The selected programme's date in [formatter] (HeaderTextSupplier's kind 1; empty while none is selected). */
fun DateLabelLambda(state: GuideState, formatter: DateTimeFormatter, kind: Int): () -> String =
    HeaderTextSupplier(state, DateFormatter(formatter), kind)::text

/** What the guide measures its time line with: its calendar's density. */
class GuideMetrics(val density: Density)

val GuideState.metrics: GuideMetrics get() = GuideMetrics(defaults)

/** The time line's scroll: the guide's own, which moves its rows too. */
val GuideState.timelineState: ScrollState get() = scrollState

/** Focus on the column hands it on to [requester]. */
class RequestFocusLambda(private val requester: FocusRequester, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) requester.requestFocus()
    }
}

/** The header's focus callback: capture-free, it reads and changes nothing of the guide (no file holds more of it). */
val headerFocusHandler: (FocusState) -> Unit = {}

/** The channel list's focus callback: capture-free like the header's (no file holds more of it). */
val listFocusHandler: (FocusState) -> Unit = {}
