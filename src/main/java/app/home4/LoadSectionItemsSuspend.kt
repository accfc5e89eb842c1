/*
 * Fetches categories from ReplayRepository without forcing a refresh and keeps only UserGroup
 * entries. It runs CategoryLike for each one in turn on the main dispatcher. A failed fetch gives
 * an empty list, so nothing runs.
 */
package app.home4

import app.billing.ReplayRepository
import app.domain.entities.UserGroup
import app.inject.DirectInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.instance

internal suspend fun HomeViewModel.loadSectionItems() {
    val repository: ReplayRepository = DirectInjection.direct(Unit).instance()
    val categories =
        repository
            .fetchCategories(type = null, forceRefresh = false)
            .getOrNull()
            .orEmpty()
            .filterIsInstance<UserGroup>()
    for (category in categories) {
        withContext(Dispatchers.Main, CategoryLike(this, category))
    }
}
