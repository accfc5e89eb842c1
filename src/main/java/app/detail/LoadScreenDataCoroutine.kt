/*
 * Loads detail screen data in four steps that run one after another on the Default dispatcher, and
 * copies each successful result into the view model's state fields.
 */
package app.detail

import app.domain.entities.CategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadScreenDataCoroutine(private val viewModel: DetailViewModel) {
    suspend fun invoke(scope: CoroutineScope): Result<CategoryItem> {
        val it = withContext(Dispatchers.Default) {
            FetchActorsCoroutine(viewModel).invoke(scope)
        }

        // A failed fetch leaves an empty list
        val unboxedActors = it.getOrNull()
        viewModel.actorsState.value = unboxedActors ?: emptyList()

        val it2 = withContext(Dispatchers.Default) {
            LoadDetailsCoroutine(viewModel).invoke(scope)
        }

        // A failed details load keeps the previous cast, similar and recommendation values and
        // does not stop the later steps.
        it2.onSuccess { details ->
            viewModel.castState.value = details.actors
            viewModel.similarState.value = details.similar
            viewModel.recommendationsState.value = details.recommendations
        }

        val it3 = withContext(Dispatchers.Default) {
            LoadDetailCatalogCoroutine(viewModel).invoke(scope)
        }

        it3.onSuccess { catalog ->
            viewModel.titleState.value = catalog.getIdentifier()
        }

        val it4 = withContext(Dispatchers.Default) {
            LoadCategoryCoroutine(viewModel).invoke(scope)
        }

        it4.onSuccess { category ->
            viewModel.categoryState.value = category.getCategoryName()
        }
        // Only the category result goes back to the caller, so failures in the earlier steps are
        // not reported here.
        return it4
    }
}
