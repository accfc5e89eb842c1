/*
 * Suspend lambda that finds which visible lazy-list item sits nearest the list's zero offset.
 * invoke hands its argument to create, which stores it in pair on a fresh instance, then runs
 * invokeSuspend on that instance. invokeSuspend reads the visible items from the layout info
 * behind pair and keeps the one with the smallest absolute offset. It passes that item's index, or
 * 0 when nothing is visible, to e9.f_2.f and returns the result.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ClosestItemFinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the invocation argument; invokeSuspend casts it to Y8.m_2 and reads
     * layout info from its b() result.
     */
    public Object pair;

    /**
     * create always passes arity 2, matching the two-argument invoke.
     */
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
        // Only items currently on screen take part, so the result is one of their indices or the
        // fallback 0.
        List items = ((androidx.compose.foundation.lazy.LazyListLayoutInfo) ((Y8.m_2) this.pair).b()).getVisibleItemsInfo();
        // Picks the visible item whose offset is nearest to zero.
        if (items.isEmpty()) {
            closest = null;
        } else {
            closest = items.get(0);
            // Seeding the minimum with the first item lets the scan start at index 1; taking
            // absolute values lets an item just before the viewport (negative offset) compete with
            // one just after it.
            int minOffset = Math.abs(((androidx.compose.foundation.lazy.LazyListItemInfo) closest).getOffset());
            int lastIndex = x5.j_2.I(items);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object candidate = items.get(index);
                    int offset = Math.abs(((androidx.compose.foundation.lazy.LazyListItemInfo) candidate).getOffset());
                    // The strict comparison keeps the earlier item on ties: offsets -40 and 40
                    // both give 40, so the first of them stays closest.
                    if (minOffset > offset) {
                        closest = candidate;
                        minOffset = offset;
                    }
                    // The exit check comes after the body, so every index from 1 through lastIndex
                    // is examined exactly once.
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        androidx.compose.foundation.lazy.LazyListItemInfo closestItem = (androidx.compose.foundation.lazy.LazyListItemInfo) closest;
        return e9.f_2.f(closestItem != null ? closestItem.getIndex() : 0);
    }
}
