/*
 * Continuation that keeps the url and resume state of a suspended HttpFetcher.fetch call, so that
 * fetch can continue from its label.
 */
package app.handshake;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FailureContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String url;
    public final HttpFetcher fetcher;

    public FailureContinuation(HttpFetcher httpFetcher, coroutines.Continuation2 continuation) {
        super(continuation);
        this.fetcher = httpFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The flagged label marks this call as a resumption rather than a first call, which is why
        // the argument slots can be null.
        return this.fetcher.fetch(null, null, this);
    }
}
