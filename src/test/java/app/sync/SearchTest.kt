/*
 * Searches channels, movies and series by text through their repositories. The expected matches
 * ignore case, contain the text anywhere, and leave out hidden items and items in hidden
 * categories. Showing a category through BillingService makes its movies searchable.
 */
package app.sync

import app.billing.BillingListener
import app.billing.BillingService
import app.billing.LocalSourceAccess
import app.billing.ProviderSource
import app.domain.entities.Channel
import app.domain.entities.Movie
import app.domain.entities.Series
import app.domain.entities.WatchedChange
import app.epg.AppDatabases
import app.injection.KodeinInjection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search by text over the library, leaving out hidden items and the items of hidden categories. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    @Test
    fun titlesAreFoundWhateverTheirCaseUnlessHidden() = runBlocking {
        Library.writeSample()
        val channels = KodeinInjection.inject<ProviderSource>()
        val movies = KodeinInjection.inject<BillingListener>()
        val series = KodeinInjection.inject<LocalSourceAccess>()

        // Sport 1 is also in News, but one of its categories is hidden.
        assertEquals(listOf("News 2", "News 1"), (channels.search("NEWS") as List<*>).map { (it as Channel).name })
        // No match: Sport 1's category Sport is hidden.
        assertEquals(emptyList<Any>(), channels.search("sport"))
        // Lower-case "ne" matches New, so case is ignored.
        assertEquals(listOf("New"), (movies.search("ne") as List<*>).map { (it as Movie).name.providerName })
        assertEquals(listOf("Lost"), (series.search("los") as List<*>).map { (it as Series).name.providerName })

        KodeinInjection.inject<BillingService>().update(Library.key(21), WatchedChange(true))
        // Once category 21 is shown, its movie Cartoon is found.
        assertEquals(listOf("Cartoon"), (movies.search("cart") as List<*>).map { (it as Movie).name.providerName })
    }
}
