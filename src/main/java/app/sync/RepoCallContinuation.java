/*
 * Keeps the state of a suspended ChannelRepository.update call, a repository reference and a
 * value, and on resume calls update again with this object so it carries on.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepoCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ChannelRepository repository;
    public Object value;
    public final ChannelRepository this$0;

    public RepoCallContinuation(ChannelRepository channelRepository, Continuation<? super RepoCallContinuation> continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, this);
    }
}
