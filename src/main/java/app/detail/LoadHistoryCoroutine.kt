/*
 * Marks the current item's metadata as bad through the service resolved for its type. On success,
 * it hands the returned item to ApplyUpdatedItemCoroutine on the main dispatcher.
 */
package app.detail

import app.domain.entities.CategoryKey
import app.domain.entities.SetBadMetaData
import app.data.Repositories as Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadHistoryCoroutine(
    private val viewModel: DetailViewModel,
) {
    suspend fun run() {
        val repo = Result.resolveService(Result.typeOf(viewModel.getCurrentUser()))
        val key: CategoryKey = viewModel.getCurrentUser().key()
        val setBad = SetBadMetaData.INSTANCE

        repo.applyUpdate(key, setBad).onSuccess { user ->
            withContext(Dispatchers.Main) { ApplyUpdatedItemCoroutine(viewModel, user).run() }
        }
    }
}
