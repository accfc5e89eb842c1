/*
 * Saved frame for EpgFetcher.loadEpg, with fields for three values and two BroadcastChannel
 * references beside result and state. On resumption it records the value, sets the sign bit of
 * state and calls loadEpg again with itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tv.BroadcastChannel;

public final class ResolveProviderContinuation extends ContinuationImpl {
    public Object firstValue;
    public BroadcastChannel firstChannel;
    public Object result;
    public final EpgFetcher fetcher;
    public int state;
    public Object secondValue;
    public Object thirdValue;
    public BroadcastChannel secondChannel;

    public ResolveProviderContinuation(
            EpgFetcher epgFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = epgFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Unlike the other frames, whatever loadEpg returns is passed back directly, with no
        // ResultBox wrapping.
        return this.fetcher.loadEpg(null, this);
    }
}
