/*
 * Suspend lambda that stores each ImageRequest it receives into a Compose MutableState.
 * Composables reading that state then see the latest request.
 */
package app.home2;

import androidx.compose.runtime.MutableState;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableState owner;

    public ListStateUpdater(MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(owner, continuation);
        listStateUpdater.value = value;
        return listStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be an ImageRequest or null; any other type fails in this cast.
        return ((ListStateUpdater) create((ImageRequest) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        ImageRequest channelInfo = (ImageRequest) this.value;
        List list = HomeContent.gradientColors;
        // Replaces the state's value with the latest request, null included.
        this.owner.setValue(channelInfo);
        return Unit.INSTANCE;
    }
}
