package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Suspend lambda over a pair-like value; resolves the index of the visible item nearest offset
 * zero, or 0 when nothing is visible.
 */
public final class ClosestItemFinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;

    public ClosestItemFinder(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ClosestItemFinder closestItemFinder = new ClosestItemFinder(2, continuation);
        closestItemFinder.pair = value;
        return closestItemFinder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClosestItemFinder) create((Y8.m_2) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object closest;
        H6.s_2.O();
        Q4.a.G0(result);
        // The item list comes from the second component of the pair.
        List items = ((A.x_2) (A.u_2) ((Y8.m_2) this.pair).b()).j;
        // Picks the visible item whose offset is nearest to zero.
        if (items.isEmpty()) {
            closest = null;
        } else {
            closest = items.get(0);
            int minOffset = Math.abs(((A.z_2) closest).p);
            int lastIndex = x5.j_2.I(items);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object candidate = items.get(index);
                    int offset = Math.abs(((A.z_2) candidate).p);
                    // Strict comparison keeps the earliest item on ties, so offsets -5 and 5 pick
                    // the first one seen.
                    if (minOffset > offset) {
                        closest = candidate;
                        minOffset = offset;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        A.k_2 closestItem = (A.k_2) closest;
        // An empty list yields index 0 instead of null.
        return e9.f_2.f(closestItem != null ? ((A.z_2) closestItem).a : 0);
    }
}
