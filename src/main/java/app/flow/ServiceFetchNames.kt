package app.flow

import app.billing.ProviderKind
import app.billing.SyncEngine
import app.domain.entities.CategoryKey
import app.domain.entities.MediaItem

/*
 * The names ServiceFetchContinuation reads: an item fetched again from a source by its key, which
 * SyncEngine's queryItems does (only the local source is served there).
 */

/** The engine's loader: the engine itself. */
val SyncEngine.loader: SyncEngine get() = this

suspend fun SyncEngine.fetch(key: CategoryKey, source: ProviderKind): Result<Any?> = queryItems(key, source)

/** The key an item is fetched by. */
val MediaItem.source: CategoryKey get() = identifier
