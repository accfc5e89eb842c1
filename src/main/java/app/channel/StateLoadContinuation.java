/*
 * Frame for ChannelViewModel.resolveChannels: result takes each resumed value, state is a spare
 * view-model slot not set here, and invokeSuspend re-enters resolveChannels with owner and this
 * frame.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateLoadContinuation extends ContinuationImpl {
    public ChannelViewModel state;
    public Object result;
    public int label;
    public final ChannelViewModel owner;

    public StateLoadContinuation(ChannelViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state machine.
        this.label |= Integer.MIN_VALUE;
        return ChannelViewModel.resolveChannels(this.owner, this);
    }
}
