/*
 * Suspend lambda that writes its argument, an EpgSource, into a Compose MutableState. create
 * stores the argument in value, and invoke runs a fresh instance directly. Writing to the
 * MutableState lets Compose readers of it observe the new source.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import app.domain.entities.EpgSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetMediaState extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableState state;

    public SetMediaState(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        SetMediaState setMediaState = new SetMediaState(this.state, c);
        setMediaState.value = arg;
        return setMediaState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((SetMediaState)this.create(arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        MutableState mediaState = this.state;
        // The cast checks the type: anything but an EpgSource or null throws ClassCastException
        // here.
        Object value = (EpgSource)this.value;
        // Replaces the previous value; a null argument is stored as null.
        mediaState.setValue(value);
        return Unit.INSTANCE;
    }
}
