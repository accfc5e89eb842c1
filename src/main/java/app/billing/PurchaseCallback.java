package app.billing;

/**
 * Has one suspend-style method that takes a request builder and a continuation.
 */
public interface PurchaseCallback {
    public abstract Object handle(io.ktor.client.request.HttpRequestBuilder purchases, kotlin.coroutines.Continuation continuation);
}
