/*
 * Suspend lambda that receives a CatalogSpec as its first argument, stores it into the captured
 * MutableState and finishes without suspending.
 */
package app.flow3;

import androidx.compose.runtime.MutableState;
import app.domain.entities.CatalogSpec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinesupport.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.CoroutineUtils;

public final class StateCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableState state;

    public StateCollector(MutableState state, Continuation continuation2) {
        super(2, continuation2);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StateCollector stateCollector = new StateCollector(this.state, continuation2);
        // The argument is kept on the new instance because invokeSuspend reads it from value, not
        // from its own parameter.
        stateCollector.value = obj;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CatalogSpec fails this cast with ClassCastException.
        return ((StateCollector) create((CatalogSpec) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // This is the same object that was passed to invoke, so a null argument writes null into
        // the state.
        CatalogSpec spec = (CatalogSpec) this.value;
        this.state.setValue(spec);
        return Unit.INSTANCE;
    }
}
