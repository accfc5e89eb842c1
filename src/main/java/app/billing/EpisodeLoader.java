package app.billing;

import app.domain.entities.TypedItem;

import kotlin.coroutines.Continuation;

/**
 * Loads one page of episodes; reload asks for fresh data.
 */
public interface EpisodeLoader {
    Object loadPage(TypedItem typedItem, int page, boolean reload, Continuation continuation);
}
