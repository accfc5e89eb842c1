package app.billing;

import app.domain.entities.CategoryKey;

/**
 * Adds item fetch and refresh to stream source resolution; both are suspend-style calls.
 */
public interface Repository extends StreamSourceResolver {
    Object fetchItem(CategoryKey categoryKey, c9.e_2 continuation);

    Object refresh(c9.e_2 continuation);
}
