/*
 * Saved frame for ProviderRepository.updatePlaylist: on resumption it records the value, updates
 * state and calls updatePlaylist again with null, false and itself. It returns the suspension
 * marker as is, or the result boxed in a ResultBox.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import outcomes.ResultBox;

public final class ProviderLoadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProviderRepository repository;

    public ProviderLoadContinuation(ProviderRepository providerRepository, Continuation continuation) {
        super(continuation);
        this.repository = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of state; the lower bits stay unchanged.
        this.state |= Integer.MIN_VALUE;
        Object updated = this.repository.updatePlaylist(null, false, this);
        // Only a result that is not the marker is wrapped, so a repeated suspension passes
        // straight to the caller.
        return updated == CoroutineSingletons.COROUTINE_SUSPENDED ? updated : new ResultBox(updated);
    }
}
