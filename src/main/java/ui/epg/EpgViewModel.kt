/*
 * Holds the guide screen's state as Compose states and hands itself to the helper lambdas that
 * read and write it. Dp conversions go to defaults through Density delegation. The scroll offset
 * and the items list are both derived from programState.
 */
package ui.epg

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import app.domain.entities.CategoryItem
import app.domain.entities.Epg
import injection.AppInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import org.kodein.di.instance
import resolvers.EpgResolver
import app.billing.TvData
import scroll.OffsetScope
import scroll.ScrollState
import utils.Preferences

class EpgViewModel(
    val composeScope: CoroutineScope,
    @JvmField
    val defaults: CalendarDensity,
) : Density by defaults {
    /**
     * Both services are fetched from the injection container through delegates when first
     * accessed.
     */
    val preferences: Preferences by AppInjection.get().di.instance()
    val resolver: EpgResolver by AppInjection.get().di.instance()
    val clock = Clock.System.now()

    /**
     * Stays null until ProgramUpdater stores loaded data, and becomes null again when a load
     * fails.
     */
    val programState = mutableStateOf<TvData?>(null)

    @Suppress("UNCHECKED_CAST")
    val scrollState = ScrollState(StateCallback(this, 1) as OffsetScope.() -> Offset)

    val showGroups = mutableStateOf(false)
    val groups = mutableStateOf(emptyList<CategoryItem>())
    val selectedGroup = mutableStateOf<CategoryItem?>(null)
    /**
     * Reads programState through currentData, so a new load recomputes the items.
     */
    val items = derivedStateOf(StateSupplier(this, 4))

    init {
        mutableStateOf(true)
    }

    val selectedProgram = mutableStateOf<Epg?>(null)

    var job = M6.v_2.x()

    fun currentData(): TvData? = programState.value

    /** The groups of the playlist's channels, as the screen loads and lists them. */
    @JvmField
    val channels = groups

    /** The group whose channels the grid shows. */
    @JvmField
    val selectedChannel = selectedGroup
}
