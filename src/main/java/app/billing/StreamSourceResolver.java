package app.billing;

import app.domain.entities.CatalogSpec;
import app.domain.entities.CategoryKey;

import domain.download.CatalogSource;

import kotlin.coroutines.Continuation;

/**
 * Loads catalog pages: a download, then the items read from it.
 */
public interface StreamSourceResolver {
    Object fetchPage(CatalogSpec catalogSpec, Continuation continuation);

    /**
     * Unlike fetchPage this one is not suspending.
     */
    Object fetchPageFor(CatalogSpec catalogSpec, CatalogSource catalogSource);
}
