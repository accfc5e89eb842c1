/*
 * Sends a FavoriteUpdate to the current item's service, set to the opposite of what
 * SyncHelpers.hasValidToken reports for that item. The returned result is not read here.
 */
package app.detail

import app.domain.entities.FavoriteUpdate
import app.domain.entities.SyncHelpers
import app.data.Repositories as Result

class ToggleFlagCoroutine(
    private val viewModel: DetailViewModel,
) {
    suspend fun run() {
        val flag = FavoriteUpdate(!SyncHelpers.hasValidToken(viewModel.getCurrentUser()))
        val repo = Result.resolveService(Result.typeOf(viewModel.getCurrentUser()))
        val key = viewModel.getCurrentUser().key()
        repo.applyUpdate(key, flag)
    }
}
