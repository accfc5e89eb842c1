/*
 * Suspend lambda that chooses which group to show from a pair made of the current WrapperHolder
 * and the listed items. The wrapper's own group wins whenever there is one; the result may be
 * null, and the body never suspends.
 */
package app.browse;

import app.domain.entities.Group;
import app.flow3.ItemsState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectedGroupLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SelectedGroupLookup(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SelectedGroupLookup selectedGroupLookup = new SelectedGroupLookup(2, continuation);
        selectedGroupLookup.L$0 = value;
        return selectedGroupLookup;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SelectedGroupLookup) create((kotlin.Pair) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Pair entry;
        ChannelWrapper wrapper;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        kotlin.Pair pair = (kotlin.Pair) this.L$0;
        // component1 is the holder and may be null; component2 is the ItemsState, which is passed
        // whole to the lookup below.
        WrapperHolder wrapperHolder = (WrapperHolder) pair.component1();
        ItemsState itemsState = (ItemsState) pair.component2();
        // group starts as null, so when the holder chain yields nothing, the fallback alone
        // decides the result.
        Group group = null;
        // Falls back to the group of the first listed entry when no wrapper is selected
        if (wrapperHolder == null || (wrapper = wrapperHolder.getWrapper()) == null || (group = wrapper.group) == null) {
            // If this lookup gives null, the method returns null; otherwise the entry's second
            // component is cast to Group and returned.
            entry = (kotlin.Pair) Z8.v_2.R0(itemsState);
            group = entry != null ? (Group) entry.getSecond() : null;
        }
        return group;
    }
}
