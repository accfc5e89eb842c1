package app.billing;

import app.domain.entities.CategoryKey;

/**
 * Adds the details of an item, item fetch and refresh to catalog loading; all are suspend-style calls.
 */
public interface Repository extends StreamSourceResolver {
    Object resolveRequest(CategoryKey categoryKey, kotlin.coroutines.Continuation continuation);

    Object fetchItem(CategoryKey categoryKey, kotlin.coroutines.Continuation continuation);

    Object refresh(kotlin.coroutines.Continuation continuation);
}
