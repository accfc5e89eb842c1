package app.ui.actions

import app.billing.Product

/**
 * Represents purchasing a subscription/offer.
 *
 * Params:
 * block Purchase block (suspend).
 * product The product to purchase.
 */
class OfferPurchaseAction(
    private val block: suspend (Product) -> Unit,
    private val product: Product
) {
    /**
     * Hands the product fixed at construction to the shared purchase block; failures propagate to
     * the caller.
     */
    suspend fun run() {
        block(product)
    }
}
