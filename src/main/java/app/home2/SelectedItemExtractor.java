/*
 * Suspend lambda that maps a GroupDestination to the TypedItem group it wraps.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedItemExtractor extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the invocation argument; null is allowed.
     */
    public Object selectedGroup;

    public SelectedItemExtractor(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SelectedItemExtractor selectedItemExtractor = new SelectedItemExtractor(2, continuation);
        selectedItemExtractor.selectedGroup = value;
        return selectedItemExtractor;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Arguments other than a GroupDestination or null fail in this cast.
        return ((SelectedItemExtractor) create((GroupDestination) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        GroupDestination selectedGroup = (GroupDestination) this.selectedGroup;
        // A null destination yields null instead of throwing, so callers see it as no group.
        return selectedGroup != null ? selectedGroup.group : null;
    }
}
