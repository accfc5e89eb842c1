/*
 * Keeps the long, object and EPG source locals of a suspended ChannelRepository.fetchSource call.
 * On resume it re-enters fetchSource and wraps any completed result in Y8.p_2.
 */
package app.sync;

import app.domain.entities.EpgSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public long J$0;
    public Object L$0;
    public EpgSource L$1;
    public int label;
    public Object result;
    public final ChannelRepository this$0;

    public ResultContinuation(ChannelRepository channelRepository, Continuation<? super ResultContinuation> continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.fetchSource(null, null, this);
        // The marker COROUTINE_SUSPENDED is returned as is; only finished values get the Y8.p_2
        // wrapper.
        return obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Y8.p_2(obj2);
    }
}
