package app.sync;

import app.domain.entities.EpgSource;
import c9.e_2;
import e9.c_2;

/**
 * Saved state for fetchSource, holding the pending source and a long across suspension.
 */
public final class ResultContinuation extends c_2 {
    public long J$0;
    public Object L$0;
    public EpgSource L$1;
    public int label;
    public Object result;
    public final ChannelRepository this$0;

    public ResultContinuation(ChannelRepository channelRepository, e_2<? super ResultContinuation> continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.fetchSource(null, null, this);
        // A suspension marker is passed through unchanged; any other value is wrapped so the
        // caller gets a result object.
        return obj2 == d9.a.COROUTINE_SUSPENDED ? obj2 : new Y8.p_2(obj2);
    }
}
