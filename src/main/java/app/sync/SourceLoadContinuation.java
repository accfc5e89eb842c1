/*
 * Holds the EPG source of a suspended ChannelRepository.loadSource call, and on resume calls
 * loadSource again with this frame so it continues from its saved label.
 */
package app.sync;

import app.domain.entities.EpgSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public EpgSource source;
    public final ChannelRepository this$0;

    public SourceLoadContinuation(ChannelRepository channelRepository, Continuation<? super SourceLoadContinuation> continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumption via the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSource(null, this);
    }
}
