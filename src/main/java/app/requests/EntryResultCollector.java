package app.requests;

import androidx.navigation.NavBackStackEntry;
import app.navigation.InputDestination;
import app.navigation.PickerDestination;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes the answer of a dialog opened for the request out of the requesting entry's saved state; kind 1 answers a
 * text input, kind 2 a picker.
 */
public final class EntryResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry owner;
    public final Object request;
    public final int kind;
    public Object value;

    public EntryResultCollector(NavBackStackEntry owner, Object request, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EntryResultCollector collector = new EntryResultCollector(this.owner, this.request, continuation, this.kind);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EntryResultCollector) create(value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String requestId = this.kind == 1
                ? ((InputDestination) this.request).requestId
                : ((PickerDestination) this.request).requestId;
        this.owner.getSavedStateHandle().remove(requestId);
        return this.value;
    }
}
