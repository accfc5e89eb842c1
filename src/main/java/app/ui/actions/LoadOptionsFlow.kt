/*
 * Loads purchasable products from PurchaseService into a state producer. An empty product list
 * counts as a failure, and any failure is published to the shared error state.
 */
package app.ui.actions

import app.billing.Product
import app.billing.PurchaseService
import app.content.MutableState
import app.content.StateProducerScope
import kotlinx.coroutines.delay

class LoadOptionsFlow(
    private val repository: PurchaseService,
    private val errorState: MutableState<Throwable?>,
) {
    suspend operator fun invoke(optionsState: StateProducerScope<List<Product>>) {
        val options = repository.fetchOptions()
            .mapCatching {
                if (it.isEmpty()) {
                    throw Exception("Cannot fetch NexTv+ options from Google Play, data is empty")
                }
                it
            }.onFailure {
                // The error is published only after a three-second wait, and the options state is
                // set only after that wait.
                delay(3000)
                errorState.value = it
            }
            .getOrNull()
        // On failure the state gets an empty list, so it is never left null.
        optionsState.value = options ?: emptyList()
    }
}
