/*
 * Keeps the browse screen's state as Compose snapshot state: the selected wrapper, a history stack
 * starting with RootEntry, a pending wrapper, and loading and playback state. Creating it launches
 * the startup collector and the channel list loader in viewModelScope, and both then react to
 * writes of selected through snapshotFlow.
 */
package app.browse

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.kodein
import app.resolvers.ChannelResolver
import app.ui.playback.PlaybackState
import app.utils.AppState
import app.utils.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

class ChannelViewModel : ViewModel() {
    private val scope = Job()
    val appState: AppState by kodein.di.instance()
    private val resolver: ChannelResolver by kodein.di.instance()
    private val preferences: Preferences by kodein.di.instance()
    val selected = mutableStateOf<WrapperHolder?>(null)
    val history = mutableStateListOf<HistoryEntry>(RootEntry)
    val pending = mutableStateOf<WrapperHolder?>(null)

    val hasDolby = preferences.displayStyle.enableDolby()
    val hasHdr = preferences.displayStyle.enableHdr()
    val timeoutMillis = preferences.displayStyle.timeout()

    val loadingState = LoadingState()
    val playback = PlaybackState()

    /**
     * Reads the top history entry and recomputes only when history changes; last() would throw on
     * an empty list, and dropOldest and clearHistory both stop at one entry.
     */
    val lazyValue = derivedStateOf { history.last() }

    init {
        viewModelScope.launch(Dispatchers.Main) {
            StartupCollector(this@ChannelViewModel).collect(this)
        }
        viewModelScope.launch(Dispatchers.Main) {
            ChannelListLoader(this@ChannelViewModel).load()
        }
    }

    fun selectPrevious() {
        val list = loadingState.wrappers().toList()
        val currentIndex = list.indexOfFirst {
            it.second.channel.categoryKey() == currentWrapper()?.wrapper?.channel?.categoryKey()
        }
        // At the first wrapper, or with no match (index -1), getOrNull returns null and the
        // selection stays; this writes selected directly, so setSelection's history trim is
        // skipped.
        list.getOrNull(currentIndex - 1)?.let { selected.value = LiveMarker(it.second) }
    }

    fun selectNext() {
        val list = loadingState.wrappers().toList()
        val currentIndex = list.indexOfFirst {
            it.second.channel.categoryKey() == currentWrapper()?.wrapper?.channel?.categoryKey()
        }
        // With no match, -1 + 1 = 0 picks the first loaded wrapper; past the last one nothing
        // changes.
        list.getOrNull(currentIndex + 1)?.let { selected.value = LiveMarker(it.second) }
    }

    fun currentWrapper(): WrapperHolder? =
        selected.value

    fun selectWrapper(wrapper: ChannelWrapper) {
        setSelection(LiveMarker(wrapper))
    }

    fun setSelection(value: WrapperHolder?) {
        // With hasHdr set, history is trimmed first.
        if (hasHdr) dropOldest()
        selected.value = value
    }

    fun dropOldest() {
        // With only the root entry left there is nothing to drop; a history of size 4 keeps
        // entries 0 and 3.
        if (history.size == 1) return
        // Keeps only the first and the last entry.
        history.removeRange(1, history.lastIndex)
    }

    fun clearHistory() {
        // Pops the top entry but never the last one left.
        if (history.size == 1) return
        history.removeLast()
    }

    /** The panes over the player, as the channel tiles push the details pane: [history]. */
    val markers get() = history

    /** Plays [channel], as the channel tiles choose one. */
    fun selectChannel(channel: ChannelWrapper) = selectWrapper(channel)

    /** The browse state under the name the browser's steps write it: the same object as [loadingState]. */
    @JvmField
    val channelSource: BrowseState = loadingState
}
