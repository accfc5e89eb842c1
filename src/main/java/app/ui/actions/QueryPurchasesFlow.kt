package app.ui.actions

import app.billing.DataSource
import app.domain.entities.EpgSource

class QueryPurchasesFlow(
    private val params: EpgSource,
) {

    /**
     * Saves the EpgSource given at construction; the caller gets the Result from save unchanged.
     */
    suspend operator fun invoke(source: DataSource): Result<Long> {
        return source.save(params)
    }
}
