/*
 * Coroutine body that splits a TvData span from minDate to maxDate into hour-long TimeLineItem
 * entries and returns them as a list. Each item's x and width come from the view model's
 * CalendarDensity. The body completes without suspending.
 */
package ui.epg;

import java.util.ArrayList;

import app.billing.TvData;
import app.groups.ui.DurationConverter;
import common.CoroutineUtils;
import kotlinx.datetime.Instant;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import time.Duration;
import time.DurationUnit;

public final class TimeLineItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpgViewModel viewModel;
    public final TvData timeline;

    public TimeLineItemsContinuation(EpgViewModel viewModel, TvData tvData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.timeline = tvData;
    }

    public TimeLineItemsContinuation(EpgViewModel viewModel, TvData tvData) {
        this(viewModel, tvData, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same view model and data; the scope argument is not stored.
        return new TimeLineItemsContinuation(this.viewModel, this.timeline, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeLineItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CalendarDensity calendarDensity = this.viewModel.defaults;
        TvData timeline = this.timeline;
        Instant minDate = timeline.minDate;
        Duration.Companion companion = Duration.Companion;
        long duration = DurationConverter.toDuration(1, DurationUnit.HOURS);
        Instant maxDate = timeline.maxDate;
        // One item per started hour between the first and the last date
        int count = (int) Math.round(Math.ceil(Duration.ratio(Duration.elapsedSince(maxDate, minDate), duration)));
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            Instant instant = Duration.plus(minDate, Duration.times(i, duration));
            // Every item except the last is a full hour wide, and the last one only reaches
            // maxDate, so in the example above it gets the width of 30 minutes. When there is a
            // single item, its width spans the whole range.
            float width = i < count - 1 ? calendarDensity.widthForDuration(duration) : calendarDensity.widthForDuration(Duration.elapsedSince(maxDate, instant));
            // Measured from timeline.minDate for every item, not from the end of the previous
            // item.
            float x = calendarDensity.widthBetween(timeline.minDate, instant);
            arrayList.add(new TimeLineItem(instant, x, width));
        }
        // The list itself is the coroutine's result, not Unit.
        return arrayList;
    }
}
