/*
 * Saved frame for ProviderRepository.resolveCredentials, with a credentials field beside result
 * and state. On resumption it records the value, sets the sign bit of state and calls
 * resolveCredentials again with null arguments and itself. A real result comes back inside a
 * ResultBox, while the suspension marker comes back unwrapped.
 */
package app.billing;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import outcomes.ResultBox;

public final class ResolveContinuation extends ContinuationImpl {
    public ProviderCredentials credentials;
    public Object result;
    public int state;
    public final ProviderRepository repository;

    public ResolveContinuation(ProviderRepository providerRepository, Continuation continuation) {
        super(continuation);
        this.repository = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the lower bits of state stay as they were.
        this.state |= Integer.MIN_VALUE;
        Object resolved = this.repository.resolveCredentials(null, null, this);
        return resolved == CoroutineSingletons.COROUTINE_SUSPENDED ? resolved : new ResultBox(resolved);
    }
}
