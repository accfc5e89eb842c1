/*
 * Waits applyDelay if it is positive, then replaces state.pages with targetPages, calling reset(0)
 * first, unless pageEquality says the current list already matches.
 */
package app.pager

import kotlin.time.Duration
import kotlinx.coroutines.delay

class PageListUpdater(
    val applyDelay: Duration,
    val targetPages: Array<out TagKey>,
    val state: PagerState
) {

    suspend fun update() {
        if (applyDelay > Duration.ZERO) {
            delay(applyDelay)
        }
        val pagesToUpdate = targetPages.toList()
        val currentPages = state.pages.value
        if (state.pageEquality.matches(currentPages, pagesToUpdate)) return
        state.reset(0)
        state.pages.value = pagesToUpdate
    }
}
