package app.billing;

import app.domain.entities.CategoryKey;
import app.domain.entities.TypedItem;

/**
 * Suspending billing operations; each one takes its continuation as the last parameter.
 */
public interface BillingClientApi {
    Object acknowledgePurchase(ProductObserver productObserver, c9.e_2 continuation);

    /**
     * requestCode and force are forwarded as given.
     */
    Object launchPurchase(TypedItem newProduct, int requestCode, boolean force, c9.e_2 continuation);

    Object queryDetails(CategoryKey categoryKey, Object obj, c9.e_2 continuation);

    Object queryProducts(CategoryKey sortOrder, c9.e_2 continuation);
}
