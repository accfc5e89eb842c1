/*
 * Turns a list of MediaItem values into VodCard objects, one per item, in input order, each given
 * position -1. invoke creates a fresh instance holding the list through create and runs
 * invokeSuspend immediately. invokeSuspend returns the finished list rather than suspending.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;

import app.domain.entities.MediaItem;
import app.vod.ui.VodCard;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedItemMapper extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object input;

    public IndexedItemMapper(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        IndexedItemMapper mapper = new IndexedItemMapper(2, continuation2);
        mapper.input = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IndexedItemMapper mapper = 
            (IndexedItemMapper) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return mapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);

        // The list stored by create; a non-List argument to invoke fails at its cast first.
        Iterable<MediaItem> items = (Iterable<MediaItem>) (List) this.input;

        // The argument only presizes the backing array; it has no effect on contents or order.
        ArrayList<VodCard> results = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));

        // Every item is wrapped with a fixed position of -1
        for (MediaItem item : items) {
            VodCard card = new VodCard(item, -1);
            results.add(card);
        }

        // An empty input yields an empty list, never null.
        return results;
    }
}
