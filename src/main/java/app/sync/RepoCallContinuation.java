package app.sync;

import e9.c_2;
import c9.e_2;

/**
 * Saved state for a suspended call to the repository's update method.
 */
public final class RepoCallContinuation extends c_2 {
    public int label;
    public Object result;
    public ChannelRepository repository;
    public Object value;
    public final ChannelRepository this$0;

    public RepoCallContinuation(ChannelRepository channelRepository, e_2<? super RepoCallContinuation> continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so update reuses this frame instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, this);
    }
}
