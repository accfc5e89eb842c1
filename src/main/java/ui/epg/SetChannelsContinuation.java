/*
 * Coroutine body that stores a received channel list in the view model's channels state. create
 * keeps the incoming list in L$0, and invokeSuspend writes it into the state without suspending,
 * then returns Unit.
 */
package ui.epg;

import java.util.List;

import common.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SetChannelsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list passed to create, and invokeSuspend reads it once.
     */
    public Object L$0;
    public final EpgViewModel viewModel;

    public SetChannelsContinuation(EpgViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetChannelsContinuation setChannels = new SetChannelsContinuation(this.viewModel, continuation);
        setChannels.L$0 = obj;
        return setChannels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List; anything else fails the cast with ClassCastException.
        return ((SetChannelsContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        List channels = (List) this.L$0;
        EpgViewModel viewModel = this.viewModel;
        // A null list throws NullPointerException here before the state is written, so the
        // previous channels stay in place.
        Intrinsics.checkNotNullParameter(channels, "<set-?>");
        viewModel.channels.setValue(channels);
        return Unit.INSTANCE;
    }
}
