package app.detail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.domain.entities.ItemKey
import app.domain.entities.MediaItem
import app.domain.entities.Series
import app.flow3.ViewState
import domain.download.DateFormatter
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/*
 * The names VodDetailSource (the page's derived values: its seasons, a reload, the failure, the info line, the
 * episodes, the footer lines, the overview, the subtitle) and SynopsisContent read that no first-commit file holds.
 * VodDetailSource's two kinds of details are MediaItem's two kinds (app.model's PendingVodDetails, LoadedVodDetails).
 */

/**
 * The view model's derived states (derivedStateOf(DerivedDetailState(this, kind))) are VodDetailSource's values: 3 the
 * info line, 4 the episodes (getProfile), 5 the footer lines, 6 the overview, 7 the subtitle.
 */
typealias DerivedDetailState = VodDetailSource

/** A series' items: its episodes. */
@Suppress("UNCHECKED_CAST")
val Series.items: List<Any> get() = episodes as List<Any>

/** A title's rating on ten. */
fun MediaItem.getRating(): Double? = ratingTenBased

/** When the library last changed the title. */
fun MediaItem.getUpdatedAt(): Instant = lastModificationDate

/** A title's subtitle: its short description. */
fun MediaItem.getSubtitle(): String? = description?.shortText

/** The name as the provider gives it (the footer's original name). */
val ItemKey.original: String get() = providerName

/** The page's failure, as reportFailure keeps it. */
val DetailViewModel.errorState: MutableState<Throwable?> get() = failure

/** The value of the view model's context delegate (`by instance()`): the context itself. */
internal val Context.value: Context get() = this

/** Loads the page again: the provider's item, then the rest (as the first load does); [argument] is unused. */
@Suppress("UNUSED_PARAMETER")
fun DetailViewModel.reload(argument: Any?) {
    viewModelScope.launch {
        RefreshStateCoroutine(this@reload).run().onSuccess { currentUser.value = it }
        DetailLoadCoroutine(this@reload).run()
    }
}

/** The formatter in [zone], as DateFormatter formats instants and dates. */
fun DateTimeFormatter.withZone2(zone: TimeZone): DateFormatter = DateFormatter(this).withZone(zone)

/**
 * What SynopsisContent remembers first and hands to [Content]: the first commit holds neither body, and its one
 * caller uses neither result, so both do nothing.
 */
@Composable
fun ViewState.rememberState(): Any? = null

@Suppress("UNUSED_PARAMETER")
@Composable
fun ViewState.Content(state: Any?) {
}
