/*
 * Continuation frame whose public fields keep values for a suspended AppUtilKt.createRequestResult
 * call. invokeSuspend stores the delivered result, flags label and re-enters createRequestResult
 * with four null arguments and this frame.
 */
package app.domain.entities;

import app.util2.AppUtilKt;

public final class EpgRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ProviderData providerData;

    public Playable playable;

    public String text;

    public String otherText;

    public SyncStatus syncStatus;

    public Object result;

    public int label;

    public EpgRefreshContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return AppUtilKt.createRequestResult(null, null, null, null, this);
    }
}
