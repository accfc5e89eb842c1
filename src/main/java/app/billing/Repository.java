package app.billing;

import app.domain.entities.CategoryKey;

/**
 * Adds item fetch and refresh to stream source resolution; both are suspend-style calls.
 */
public interface Repository extends StreamSourceResolver {
    Object fetchItem(CategoryKey categoryKey, kotlin.coroutines.Continuation continuation);

    Object refresh(kotlin.coroutines.Continuation continuation);
}
