/*
 * Holds a source string and, given a repository holder, returns that holder's fetchString result
 * for it.
 */
package app.ui.actions

import app.billing.RepositoryHolder

class StringFetchAction(
    private val source: String,
) : suspend (RepositoryHolder) -> Result<String> {
    override suspend operator fun invoke(repo: RepositoryHolder): Result<String> =
        repo.fetchString(source)
}
