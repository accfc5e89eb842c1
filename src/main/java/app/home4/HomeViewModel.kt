/*
 * Holds the home screen's state: injected preferences and context, two snapshot maps of media
 * lists keyed by group objects, and two derived values from HomeSectionsBuilder. featuredRows
 * reads both maps and sectionConfigs, so writing to either map recomputes it.
 */
package app.home4

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.base.BaseViewModel
import app.injection.KodeinInjection
import app.domain.entities.ContentType
import app.domain.entities.MediaItem
import app.home3.AppState
import app.home3.Preferences
import org.kodein.di.instance

class HomeViewModel : BaseViewModel() {

    internal val preferences: Preferences by KodeinInjection.getInstance().di.instance()

    private val appState: AppState by KodeinInjection.getInstance().di.instance()

    internal val context: Context by KodeinInjection.getInstance().di.instance()

    val categories: List<ContentType> = listOf(ContentType.Movies, ContentType.Series)

    /**
     * Replacing an entry here invalidates any derived state that read that key during its last
     * computation.
     */
    val itemsByType: SnapshotStateMap<Any, List<MediaItem>> = SnapshotStateMap()

    val itemsByCategory: SnapshotStateMap<Any, List<MediaItem>> = SnapshotStateMap()

    internal val sectionConfigs: List<Any> by derivedStateOf(HomeSectionsBuilder(this, 2))

    internal val featuredRows: List<Any> by derivedStateOf(HomeSectionsBuilder(this, 1))
}
