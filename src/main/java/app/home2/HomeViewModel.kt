/*
 * Holds the home screen's Compose state: layout mode, selected group, scroll index and offset,
 * group and section lists, hovered item and a pending selection. It acts as its own coroutine
 * scope, running on the main dispatcher under a supervisor job. At construction it starts
 * observeGroups on the default dispatcher and observeSections on the IO dispatcher, and both keep
 * running inside that scope.
 */
package app.home2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.common.StableList
import app.content.CardSection
import app.flow3.ItemsState
import app.vod.ui.CardItem
import app.domain.resolvers.PlaylistResolver
import app.injection.KodeinInjection
import app.layout.LayoutSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.kodein.di.instance
import kotlin.coroutines.CoroutineContext

class HomeViewModel(val isTablet: Boolean, val columnCount: Int) : CoroutineScope {
    /**
     * The SupervisorJob keeps a failure in one child coroutine from cancelling the other observer
     * or the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val playlistResolver: PlaylistResolver by KodeinInjection.get().di.instance()
    @JvmField var resolvedItems: Map<String, Any> = emptyMap()
    val hoveredItem = mutableStateOf<Any?>(null)
    var layoutMode by mutableStateOf(LayoutMode.Rows)
    @JvmField val selectedGroup = mutableStateOf<HomeGroup>(HomeGroup.Home)
    /**
     * homeCardItems writes the index of whichever card gains focus here, so this holds the grid
     * position of the focused card.
     */
    @JvmField val scrollIndex = mutableIntStateOf(0)
    val scrollOffset = mutableIntStateOf(0)
    @JvmField val groups = mutableStateOf(ItemsState(listOf<HomeGroup>(HomeGroup.Home)))
    val sections = mutableStateOf(StableList(listOf<CardSection>()))
    val pendingSelection = MutableStateFlow<Any?>(null)
    /** Home's rows of channels, each with its focus requester (app/channel's ItemsUpdater sets them with the groups). */
    @JvmField val playlists = mutableStateOf(ItemsState(emptyList()))
    /** The cards handed to Home's loading, each as it is emitted (app/cards/ui's CardSaveLambda). */
    @JvmField val loadJob = mutableListOf<CardItem>()

    /**
     * The init block runs after every property declared above it is initialised, so both observers
     * start with the state fields and scope already set.
     */
    init {
        launch(Dispatchers.Default) { observeGroups() }
        launch(Dispatchers.IO) { observeSections() }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        val defaultLayoutSpec = LayoutSpec(HomeSpacing.Medium, HomeSizing.Medium)
    }
}
