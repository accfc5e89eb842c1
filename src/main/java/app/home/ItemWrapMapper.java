/*
 * Wraps every element of a list in a VodCard with position -1, keeping input order. invoke runs a
 * fresh instance built through create, and invokeSuspend returns the list directly.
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

public final class ItemWrapMapper extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Set by create to the list being wrapped.
     */
    public Object input;

    public ItemWrapMapper(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ItemWrapMapper mapper = new ItemWrapMapper(2, continuation2);
        mapper.input = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemWrapMapper mapper = 
            (ItemWrapMapper) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return mapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);

        List<?> list = (List<?>) this.input;
        Iterable<?> iterable = (Iterable<?>) list;

        // The capacity hint only sizes the array up front.
        List result = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));

        // Every item is wrapped with a fixed position of -1
        for (Object item : iterable) {
            // Each element is cast to MediaItem here, so any other element type throws
            // ClassCastException and the whole call fails.
            VodCard vodCard = new VodCard((MediaItem) item, -1);
            result.add(vodCard);
        }

        return result;
    }
}
