/*
 * Saved frame for ProviderRepository.loadItem: when resumed it stores the incoming value, updates
 * state and calls loadItem again with null arguments and itself as continuation. A finished result
 * comes back wrapped in a ResultBox.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import outcomes.ResultBox;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProviderRepository repository;

    public FetchContinuation(ProviderRepository providerRepository, Continuation continuation) {
        super(continuation);
        this.repository = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower bits of state as they were.
        this.state |= Integer.MIN_VALUE;
        Object loaded = this.repository.loadItem(null, null, this);
        // The suspension marker goes back unwrapped so the caller keeps suspending; any other
        // value is boxed.
        return loaded == CoroutineSingletons.COROUTINE_SUSPENDED
                ? loaded
                : new ResultBox(loaded);
    }
}
