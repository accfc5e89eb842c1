package app.trending

import androidx.compose.runtime.MutableState
import app.flow3.ItemsState
import app.home2.HomeViewModel
import kotlin.coroutines.Continuation

/** Each value collected set as [state]'s, as app/channel's ItemsUpdater sets Home's rows and groups. */
internal open class HomeStateCollector(private val state: MutableState<ItemsState>) : suspend (ItemsState) -> Unit {
    override suspend fun invoke(value: ItemsState) {
        state.value = value
    }
}

/** Home's rows from the trending view model's daily rows (collectTrending). */
internal class TrendingCollector(source: HomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    HomeStateCollector(source.playlists)

/** Home's groups from the trending view model's destinations (collectState). */
internal class StateCollector(source: HomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    HomeStateCollector(source.groups)
