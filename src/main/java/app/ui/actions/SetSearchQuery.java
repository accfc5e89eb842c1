/*
 * Suspend lambda that stores its String argument in the given MutableValue. invoke casts the
 * argument to String before create, create keeps it in value, and invokeSuspend writes it without
 * suspending. Each call therefore replaces the previous query.
 */
package app.ui.actions;

import app.content.MutableValue;
import app.groups.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetSearchQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableValue state;

    public SetSearchQuery(MutableValue state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        SetSearchQuery setSearchQuery = new SetSearchQuery(this.state, c);
        setSearchQuery.value = arg;
        return setSearchQuery;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        // Non-String arguments fail here; null passes the cast and is stored as null.
        return ((SetSearchQuery)this.create((String)arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        MutableValue mutableValue = this.state;
        Object value = (String)this.value;
        // Stored exactly as given, with no trimming or emptiness check.
        mutableValue.setValue(value);
        return Unit.INSTANCE;
    }
}
