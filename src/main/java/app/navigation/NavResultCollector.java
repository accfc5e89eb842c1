package app.navigation;

import androidx.navigation.NavBackStackEntry;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes a dialog's answer out of the requesting entry's saved state, so a later request under another id starts
 * clean; kind 0 answers a confirmation, kind 1 the guide's programme dialog.
 */
public class NavResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry owner;
    public final String requestId;
    public final int kind;
    public Object value;

    public NavResultCollector(NavBackStackEntry owner, String requestId, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NavResultCollector collector = new NavResultCollector(this.owner, this.requestId, continuation, this.kind);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NavResultCollector) create(value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.owner.getSavedStateHandle().remove(this.requestId);
        return this.value;
    }
}
