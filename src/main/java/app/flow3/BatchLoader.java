/*
 * Suspend lambda that writes true into the MutableState it was built with each time it runs, then
 * finishes without suspending; ErrorReporter in this package has the same shape but writes false.
 */
package app.flow3;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinesupport.Boxing;
import coroutinesupport.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.CoroutineUtils;

public final class BatchLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final MutableState state;

    public BatchLoader(MutableState state, Continuation continuation2) {
        super(2, continuation2);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is not kept; only the captured state carries over to the fresh
        // instance.
        return new BatchLoader(this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The state is written only after this call returns normally for the resume value.
        CoroutineUtils.throwOnFailure(obj);
        Boolean value = Boxing.boxBoolean(true);
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
