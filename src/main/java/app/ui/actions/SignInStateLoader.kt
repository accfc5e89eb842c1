/*
 * Click action for a replay channel. It calls e(5) on the flag holder, then asks ReplayRepository
 * to fetch items for the channel's identifier, passing ResetPlayback with CategoryKey.EMPTY.
 */
package app.ui.actions

import androidx.compose.ui.focus.e
import app.billing.ReplayRepository
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ResetPlayback
import app.focus.FlagUpdate
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

class SignInStateLoader(
    private val account: FlagUpdate,
    private val storedToken: Channel
) : suspend () -> Unit {
    override suspend fun invoke() {
        (account as androidx.compose.ui.focus.b_2).e(5)
        val repository = KodeinInjection.kodein().direct.instance<ReplayRepository>()

        repository.fetchItems(storedToken.identifier, ResetPlayback(CategoryKey.EMPTY))
    }
}
