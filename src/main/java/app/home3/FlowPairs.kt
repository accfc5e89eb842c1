package app.home3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/*
 * Result.kt's combineFlows, which app/cards/ui's PageSyncCoroutine calls: Result.kt stays out as a whole, so its
 * function is written here from it; this file goes when Result.kt builds.
 */

/** Nothing is emitted until both flows have emitted once, then one pair per emission of either. */
fun <A, B> combineFlows(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> = combine(a, b) { first, second -> first to second }
