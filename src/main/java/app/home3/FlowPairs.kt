package app.home3

import app.billing.MediaRepository
import app.data.repositoryFor
import app.domain.entities.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/*
 * Result.kt's combineFlows, which app/cards/ui's PageSyncCoroutine calls, and its resolveService, which PageLoadLambda
 * calls: Result.kt stays out as a whole, so its functions are written here from it; this file goes when Result.kt
 * builds.
 */

/** Nothing is emitted until both flows have emitted once, then one pair per emission of either. */
fun <A, B> combineFlows(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> = combine(a, b) { first, second -> first to second }

/** A content type's repository, the series' or the movies' (app.data's repositoryFor); live channels have none. */
fun resolveService(type: ContentType): MediaRepository = when (type) {
    ContentType.Live -> throw IllegalStateException("")
    else -> repositoryFor(type)
}
