/*
 * Two-argument suspend lambda that stores a String in a Compose MutableState. create puts its
 * first argument in text on a new instance bound to the same state, and invokeSuspend writes it.
 * invoke runs that new instance straight through, so the value is in the state before invoke
 * returns.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import app.intrinsics.SuspendIntrinsics;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLabelCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Argument given to create, kept as Object and cast back to String when it is written.
     */
    public Object text;
    public final MutableState state;

    public SetLabelCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        SetLabelCoroutine setLabelCoroutine = new SetLabelCoroutine(this.state, continuation);
        setLabelCoroutine.text = obj;
        return setLabelCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or null, or this cast throws ClassCastException
        // before the state changes.
        return ((SetLabelCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SuspendIntrinsics.coroutineSuspended();
        CoroutineUtils.throwOnFailure(obj);
        this.state.setValue((String) this.text);
        return Unit.INSTANCE;
    }
}
