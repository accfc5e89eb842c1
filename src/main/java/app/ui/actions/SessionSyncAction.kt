/*
 * When a session is present, sends SetPreferHls with the inverse of the session's isEnabled flag
 * under its token, without persisting; with no session it returns at once.
 */
package app.ui.actions

import androidx.compose.runtime.State
import app.billing.RepositoryHolder
import app.billing.SetPreferHls
import app.domain.entities.AuthSession

class SessionSyncAction(
    private val preferencesStore: RepositoryHolder,
    private val authSession: State<AuthSession?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val session = authSession.value ?: return
        preferencesStore.command(
            session = session.token(),
            command = SetPreferHls(!session.isEnabled()),
            persist = false,
        )
    }
}
