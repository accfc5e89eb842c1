/*
 * Given a profile, issues a non-persisted AddSource command with the profile's id under the held
 * source string; a null profile does nothing.
 */
package app.ui.actions

import app.billing.AddSource
import app.billing.RepositoryHolder
import app.domain.entities.EpgSource

class UserSaveAction(
    private val preferencesStore: RepositoryHolder,
    private val source: String,
) : suspend (EpgSource?) -> Unit {
    override suspend operator fun invoke(profile: EpgSource?) {
        val p = profile ?: return
        preferencesStore.command(source, AddSource(p.id), persist = false)
    }
}
