/*
 * Suspend lambda that puts its String argument into the MutableValue passed to the constructor.
 * invoke casts to String and calls create, which saves the argument in value. invokeSuspend then
 * writes it in one step, overwriting the old string.
 */
package app.ui.actions;

import app.content.MutableValue;
import app.groups.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetStringState extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableValue state;

    public SetStringState(MutableValue state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        SetStringState setStringState = new SetStringState(this.state, c);
        setStringState.value = arg;
        return setStringState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        // The String cast rejects any other type with ClassCastException, while null gets through.
        return ((SetStringState)this.create((String)arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        MutableValue mutableValue = this.state;
        Object value = (String)this.value;
        // No check or change is applied; empty and null strings are written too.
        mutableValue.setValue(value);
        return Unit.INSTANCE;
    }
}
