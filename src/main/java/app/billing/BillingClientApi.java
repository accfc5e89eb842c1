package app.billing;

import app.domain.entities.CategoryKey;
import app.domain.entities.TypedItem;

/**
 * Suspending billing operations; each one takes its continuation as the last parameter.
 */
public interface BillingClientApi {
    Object acknowledgePurchase(ProductObserver productObserver, kotlin.coroutines.Continuation continuation);

    /**
     * requestCode and force are forwarded as given.
     */
    Object launchPurchase(TypedItem newProduct, int requestCode, boolean force, kotlin.coroutines.Continuation continuation);

    Object queryDetails(CategoryKey categoryKey, Object obj, kotlin.coroutines.Continuation continuation);

    Object queryProducts(CategoryKey sortOrder, kotlin.coroutines.Continuation continuation);
}
