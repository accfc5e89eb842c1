package app.home4

import app.billing.ReplayRepository
import app.domain.entities.CatalogSpec
import app.domain.entities.UserGroup
import kotlinx.coroutines.CoroutineScope

/*
 * The names loadSectionItems (the user's groups, each handled on Main with the view model) reads.
 */

/** The repository's groups (its loadGroups): a failed load is a failed Result. */
internal suspend fun ReplayRepository.fetchCategories(type: CatalogSpec?, forceRefresh: Boolean) = loadGroups(type, forceRefresh)

/** The block run on Main for one of the user's groups. */
internal class CategoryLike(private val viewModel: HomeViewModel, private val category: UserGroup) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("a user group's block (CategoryLike): its body is not in the first commit")
}
