package app.billing

import kotlinx.coroutines.flow.Flow

/**
 * A provider's download, as the chunks of items to store.
 */
interface ProductObserver {
    fun observeDetails(): Flow<List<Any?>>
}
