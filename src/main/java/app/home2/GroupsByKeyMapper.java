/*
 * Suspend lambda that indexes a list of CatalogSpec by id. It returns a LinkedHashMap whose
 * entries follow the list's iteration order.
 */
package app.home2;

import app.domain.entities.CatalogSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.List;

public final class GroupsByKeyMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;

    public GroupsByKeyMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        GroupsByKeyMapper groupsByKeyMapper = new GroupsByKeyMapper(2, continuation);
        groupsByKeyMapper.list = value;
        return groupsByKeyMapper;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GroupsByKeyMapper) create((List) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        // Each element must be a CatalogSpec; any other type fails with ClassCastException inside
        // the loop.
        Iterable iterable = (Iterable) this.list;
        int capacity = c9.h_2.q(H6.s_2.x0(Z8.s_2.v0(iterable, 10)), 16);
        // The map is sized up front with the value derived from the iterable above.
        LinkedHashMap map = new LinkedHashMap(capacity);
        for (Object element : iterable) {
            // Duplicate ids keep the last spec but the first position: for ids [a, b, a] the map
            // is {a -> third spec, b -> second spec}.
            map.put(((CatalogSpec) element).getId(), element);
        }
        return map;
    }
}
