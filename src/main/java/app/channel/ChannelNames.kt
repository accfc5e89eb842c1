package app.channel

import app.domain.entities.CatalogSpec
import app.domain.entities.TypedItem
import app.domain.resolvers.ChannelResolver
import app.domain.utils.AppStateImpl
import app.util.Stopwatch
import kotlinx.coroutines.flow.Flow
import kotlin.time.TimeSource

/** The playlist shown, or null with none. */
internal val AppStateImpl.currentCatalog: Flow<CatalogSpec?> get() = stateFlow

/** The live sections of [catalog]: its categories and the app's own groups (app/browse reads them so too). */
internal suspend fun ChannelResolver.resolve(catalog: CatalogSpec, preferRemote: Boolean): Result<List<TypedItem>> =
    loadGroups(catalog, preferRemote)

/** A change to load again for: when it came. */
class UpdateTrigger {
    operator fun invoke(change: Any?): Stopwatch = TimeSource.Monotonic.markNow()
}
