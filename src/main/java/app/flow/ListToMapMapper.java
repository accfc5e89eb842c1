/*
 * Turns a received list of CatalogSpec entries into a LinkedHashMap keyed by each entry's getId(),
 * keeping the list's order. invoke goes through create, which builds a fresh instance holding the
 * list in landmarks, then runs invokeSuspend on it at once. The body never suspends and returns
 * the map as its result.
 */
package app.flow;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.collections.CollectionSupport;
import app.domain.entities.CatalogSpec;
import app.maps.MapSupport;
import app.runtime.ResultSupport;
import app.util.RangeSupport;

// Indexes the received list by each entry's key.
public final class ListToMapMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object landmarks;

    public ListToMapMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((ListToMapMapper) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListToMapMapper listToMapMapper = new ListToMapMapper(2, continuation);
        listToMapMapper.landmarks = obj;
        return listToMapMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        Iterable entries = (Iterable) (List) this.landmarks;
        // Presizes the map from the entry count through the support helpers, so the map is sized
        // before the loop fills it.
        int capacity = RangeSupport.coerceAtLeast(MapSupport.mapCapacity(CollectionSupport.collectionSizeOrDefault(entries, 10)), 16);
        Map linkedHashMap = new LinkedHashMap<>(capacity);
        for (Object entry : entries) {
            // A repeated id replaces the earlier entry's value but keeps that key's first
            // position. Two entries with id 7 leave one mapping, to the later entry.
            linkedHashMap.put(((CatalogSpec) entry).getId(), entry);
        }
        return linkedHashMap;
    }
}
