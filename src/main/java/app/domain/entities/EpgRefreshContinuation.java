package app.domain.entities;

import app.util2.AppUtilKt;

public final class EpgRefreshContinuation extends e9.c_2 {

    public ProviderData providerData;

    public Playable playable;

    public String text;

    public String otherText;

    public SyncStatus syncStatus;

    public Object result;

    public int label;

    public EpgRefreshContinuation(c9.e_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtilKt.createRequestResult(null, null, null, null, this);
    }
}
