package app.billing;

import app.domain.entities.CatalogSpec;
import app.domain.entities.CategoryKey;

import domain.download.CatalogSource;

import kotlin.coroutines.Continuation;

/**
 * Resolves a category and loads catalog pages.
 */
public interface StreamSourceResolver {
    Object resolveRequest(CategoryKey categoryKey, Continuation continuation);

    Object fetchPage(CatalogSpec catalogSpec, Continuation continuation);

    /**
     * Unlike the other two methods this one is not suspending.
     */
    Object fetchPageFor(CatalogSpec catalogSpec, CatalogSource catalogSource);
}
