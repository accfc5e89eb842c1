package app.ui.actions

import app.billing.DataSource
import app.domain.entities.EpgSource

class QueryPurchasesFlow(
    private val params: EpgSource,
) {

    /**
     * Downloads the guide of the EpgSource given at construction; the caller gets the Result (the count stored) unchanged.
     */
    suspend operator fun invoke(source: DataSource): Result<Long> {
        return source.fetchDelay(params)
    }
}
