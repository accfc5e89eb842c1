/*
 * Runs one search term against three repositories fetched from Kodein and returns their results as
 * a triple. It pauses one second first unless the shared flag is already set.
 */
package app.home

import app.billing.PurchaseMap
import app.billing.RepoHolder
import app.billing.ReplayRepository
import app.injection.KodeinInjection
import app.ui.actions.NavigationHelper
import kotlin.jvm.internal.Ref
import org.kodein.di.instance

// Coroutine: waits before the first query, then loads the three result lists for it
internal class LoadWithRetryCoroutine(private val retryFlagRef: Ref.BooleanRef) {
    suspend operator fun invoke(query: String): Triple<List<*>, List<*>, List<*>> {
        try {
            // The flag is set in finally, so once one call ends its delay, whether the delay
            // finishes or is cancelled, later calls sharing this BooleanRef skip it.
            if (!retryFlagRef.element) {
                NavigationHelper.delay(1000L)
            }
        } finally {
            retryFlagRef.element = true
        }
        val filterRepo = c9.i_2.N(KodeinInjection.kodein).instance<ReplayRepository>()
        val term = query
        // A failed lookup in any repository gives an empty list for that slot instead of ending
        // the search.
        val replays = filterRepo.fetchByName(term).getOrElse { emptyList() }
        val chipRepo = c9.i_2.N(KodeinInjection.kodein).instance<PurchaseMap>()
        val purchases = chipRepo.searchItems(term).getOrElse { emptyList() }
        val chipStatusRepo = c9.i_2.N(KodeinInjection.kodein).instance<RepoHolder>()
        val holderItems = chipStatusRepo.searchItems(term).getOrElse { emptyList() }
        return Triple(replays, purchases, holderItems)
    }
}
