package app.billing;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.domain.entities.CategoryKey;

/**
 * Lookups against a provider, tied to specific purchase and query continuations.
 */
public interface ProviderDataSource {
    Object findEntry(String str, LaunchPurchaseContinuation launchPurchaseContinuation);

    Object fetchItem(CategoryKey categoryKey, QueryDetailsContinuation queryDetailsContinuation);

    Object fetchAll(
            List list, Continuation continuation);
}
