package app.billing;

import app.domain.entities.CatalogSpec;

/**
 * Adds to StreamSourceResolver one suspend-style fetch that takes a CatalogSpec.
 */
public interface PurchaseRepository extends StreamSourceResolver {
    Object fetchPurchases(CatalogSpec catalogSpec, kotlin.coroutines.Continuation continuation);
}
