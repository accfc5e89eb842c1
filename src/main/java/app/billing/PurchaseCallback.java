package app.billing;

/**
 * Suspending callback that receives purchases as c8.d_2.
 */
public interface PurchaseCallback {
    public abstract Object handle(c8.d_2 purchases, kotlin.coroutines.Continuation continuation);
}
