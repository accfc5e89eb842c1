/*
 * Zero-argument suspend lambda that sets the shared state to Store.Apple each time it runs. invoke
 * creates a new instance bound to the given continuation and runs the body at once. Nothing in the
 * body suspends.
 */
package app.ui.actions;

import app.billing.Store;
import app.content.MutableValue;
import app.groups.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetAppleProvider extends SuspendLambda implements Function1<Object, Object> {
    public final MutableValue state;

    public SetAppleProvider(MutableValue state, Continuation continuation) {
        super(1, continuation);
        this.state = state;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Continuation c) {
        return new SetAppleProvider(this.state, c);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((SetAppleProvider)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        Store store = Store.Apple;
        // Overwrites any earlier store, so running it twice still leaves Apple; it does not
        // toggle.
        this.state.setValue(store);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
