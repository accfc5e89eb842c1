package app.billing;

import app.domain.entities.Replay;

import kotlin.coroutines.Continuation;

/**
 * Loads a catalog for a replay.
 */
public interface CatalogLoader {
    Object loadCatalog(Replay replay, Continuation continuation);
}
