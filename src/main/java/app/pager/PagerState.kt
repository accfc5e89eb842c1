// The channel pager's state as app/pager's PageListUpdater reads and writes it, written from it (no file of the first
// commit holds it): the pages shown, the policy telling two page lists equal, and the index of the page shown, which
// a reset moves.
package app.pager

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** One page of the pager (a channel's entry). */
class TagKey

class PagerState {
    val pageEquality: SnapshotMutationPolicy<List<TagKey>> = structuralEqualityPolicy()

    val pages = mutableStateOf(emptyList<TagKey>(), pageEquality)

    val pageIndex = mutableIntStateOf(0)

    /** Shows the page at [index] again, as a new page list starts. */
    fun reset(index: Int) {
        pageIndex.intValue = index
    }
}

/** Whether two values are the same to the policy (SnapshotMutationPolicy.equivalent). */
fun <T> SnapshotMutationPolicy<T>.matches(a: T, b: T): Boolean = equivalent(a, b)
