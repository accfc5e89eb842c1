package app.billing;

import app.domain.entities.CatalogSpec;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import kotlin.coroutines.Continuation;

/**
 * The provider's part in its requests: what a request to a playlist's server carries, and the
 * error of a failed response.
 */
public interface ProviderTag {
    void apply(HttpRequestBuilder request, CatalogSpec spec);

    Object createError(HttpResponse response, Continuation<? super Throwable> continuation);
}
