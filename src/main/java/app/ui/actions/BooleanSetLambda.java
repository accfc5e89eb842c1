/*
 * Writes a Boolean into a Compose MutableState from a two-argument suspend lambda. invoke unboxes
 * the incoming Boolean, create builds a fresh instance carrying it in value, and invokeSuspend
 * boxes it back and stores it in output, finishing without suspending.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.coroutines.BoxUtils;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanSetLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final MutableState output;

    /**
     * Copied from the first argument by create, so each call of invoke works on its own new
     * instance.
     */
    public boolean value;

    public BooleanSetLambda(MutableState output, Continuation continuation) {
        super(2, continuation);
        this.output = output;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanSetLambda mapper = new BooleanSetLambda(output, continuation);
        // The argument must be a non-null Boolean; anything else fails here with a cast or
        // null-pointer exception.
        mapper.value = ((Boolean) obj).booleanValue();
        return mapper;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean value = ((Boolean) object).booleanValue();
        Continuation continuation = (Continuation) object2;
        return ((BooleanSetLambda) create(Boolean.valueOf(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        boolean value = this.value;
        Boolean bool = BoxUtils.boxBoolean(value);
        output.setValue(bool);
        return Unit.INSTANCE;
    }
}
