/*
 * Suspend lambda that captures a Context, a ChannelViewModel and a LiveDestination. create
 * rebuilds it from those three captures and ignores the incoming value, and invoke runs the new
 * instance at once.
 */
package app.browse;

import android.content.Context;

import app.navigation.LiveDestination;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that acts on the pending result, then hands the selection's wrapper to the view
 * model, which plays it.
 */
public final class SelectionResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final LiveDestination $selection;
    public final ChannelViewModel $this_run;

    public SelectionResetter(Context context, ChannelViewModel channelViewModel, LiveDestination liveDestination, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$this_run = channelViewModel;
        this.$selection = liveDestination;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelViewModel channelViewModel = this.$this_run;
        LiveDestination liveDestination = this.$selection;
        return new SelectionResetter(this.$context, channelViewModel, liveDestination, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SelectionResetter) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reads the current value of a state obtained through the context; when that value is
        // null, the call below is skipped and only the selection step runs.
        S3.f_2 value = (S3.f_2) J3.a.a(this.$context).c.getValue();
        if (value != null) {
            value.a();
        }
        // Runs only after the optional call above returns. The wrapper comes from the
        // LiveDestination captured at construction, not from the lambda's argument.
        this.$this_run.selectWrapper(this.$selection.wrapper);
        return Unit.INSTANCE;
    }
}
