/*
 * Turns a list of EPG programs into positioned cards for a time range, in two passes. The first
 * pass walks the programs in list order, inserting gap entries where nothing airs, trimming or
 * merging overlaps, and padding out to the range's start and end. The second pass turns each entry
 * into an EpgCard with an offset and width taken from the CalendarDensity, splitting entries
 * longer than 150 minutes into several cards. It runs as a suspend lambda that never suspends:
 * invoke builds a fresh copy through create and returns the finished list from invokeSuspend.
 */
package ui.epg;

import java.util.ArrayList;
import java.util.List;

import app.builders.MutableList;
import app.checks.NullChecks;
import app.collections.ListUtils;
import kotlin.coroutines.Continuation;
import app.core.CoreUtils;
import app.coroutines.SuspendLambdaBase;
import app.domain.entities.Epg;
import app.groups.CoroutineUtils;
import app.groups.ui.DurationConverter;
import app.iterables.IterableUtils;
import app.iterables.MutableListUtils;
import app.ranges.TimeRange;
import app.results.Results;
import kotlinx.coroutines.CoroutineScope;
import app.time.Duration;
import app.time.DurationCompanion;
import app.time.DurationUnit;
import kotlinx.datetime.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardListBuilder extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Walked in list order, and each program is compared only with the last entry already merged.
     */
    public final List<Epg> $programs;
    public final TimeRange $range;
    public final CalendarDensity $timeline;

    public CardListBuilder(List list, TimeRange range, CalendarDensity timeline, Continuation continuation) {
        super(2, continuation);
        this.$programs = list;
        this.$range = range;
        this.$timeline = timeline;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardListBuilder(this.$programs, this.$range, this.$timeline, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CardListBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.getCoroutineSuspended();
        Results.throwOnFailure(obj);
        MutableList merged = ListUtils.createListBuilder();
        List<Epg> list = this.$programs;
        TimeRange range = this.$range;
        int size = list.size();
        // Fill gaps between programs and merge programs that overlap.
        for (int i = 0; i < size; i++) {
            // Null only for the first program, since every iteration appends at least one entry.
            Epg previous = (Epg) IterableUtils.lastOrNull(merged);
            Epg current = list.get(i);
            if (previous == null) {
                // A leading gap is added only when the first program starts after the range start.
                if (current.getStart().compareTo((Instant) range.getStart()) > 0) {
                    merged.add(CoroutineUtils.gapBetween((Instant) range.getStart(), current.getStart()));
                }
                merged.add(current);
            } else {
                boolean z = previous.getEnd().compareTo(current.getStart()) < 0;
                boolean z2 = previous.getEnd().compareTo(current.getStart()) > 0;
                // Example with previous 10:00–11:00: current 11:30–12:00 adds a gap 11:00–11:30,
                // current 10:30–11:30 is trimmed to start at 11:00, and current starting exactly
                // at 11:00 is added unchanged.
                boolean z3 = previous.getEnd().compareTo(current.getEnd()) >= 0;
                if (z) {
                    merged.add(CoroutineUtils.gapBetween(previous.getEnd(), current.getStart()));
                    merged.add(current);
                } else if (z3) {
                    // Previous covers current (previous 10:00–12:00, current 11:00–11:30), so
                    // previous is replaced by one "Multiple programs" entry from 10:00 to 12:00
                    // whose text joins both titles as "A - B", with a null title counting as
                    // empty.
                    MutableListUtils.removeLast(merged);
                    Instant start = previous.getStart();
                    StringBuilder sb = new StringBuilder();
                    String title = previous.getTitle();
                    String nextTitle = "";
                    if (title == null) {
                        title = "";
                    }
                    StringBuilder sb2 = sb.append(title);
                    String currentTitle = current.getTitle();
                    if (currentTitle != null) {
                        nextTitle = currentTitle;
                    }
                    String sb3 = sb2.append(" - ".concat(nextTitle)).toString();
                    NullChecks.checkNotNullExpressionValue(sb3, "toString(...)");
                    merged.add(Epg.copy$default(current, "Multiple programs", sb3, start, (Instant) ListUtils.maxOf(previous.getEnd(), current.getEnd()), 4));
                } else if (z2) {
                    // Partial overlap: a copy of current whose start becomes previous's end, so
                    // the two entries no longer overlap.
                    merged.add(Epg.copy$default(current, null, null, previous.getEnd(), null, 23));
                } else {
                    merged.add(current);
                }
            }
            Epg lastMerged = (Epg) IterableUtils.lastOrNull(merged);
            // After the last program, a gap pads up to the range end; an empty input list skips
            // the loop and yields no entries at all.
            if (i == ListUtils.getLastIndex(list) && lastMerged.getEnd().compareTo((Instant) range.getEndInclusive()) < 0) {
                merged.add(CoroutineUtils.gapBetween(lastMerged.getEnd(), (Instant) range.getEndInclusive()));
            }
        }
        MutableList l = ListUtils.build(merged);
        DurationCompanion durationCompanion = Duration.Companion;
        long maxDuration = DurationConverter.toDuration(150, DurationUnit.MINUTES);
        MutableList cards = ListUtils.createListBuilder();
        int size2 = l.size();
        // Programs longer than the maximum duration are split into several cards.
        for (int i2 = 0; i2 < size2; i2++) {
            Epg program = (Epg) l.get(i2);
            int d = Duration.compareTo(CoroutineUtils.durationOf(program), maxDuration);
            CalendarDensity timeline = this.$timeline;
            if (d > 0) {
                // Rounds up: a 360-minute program gives 360/150 = 2.4, so 3 segments of 150, 150
                // and 60 minutes.
                int segmentCount = (int) Math.round(Math.ceil(Duration.div(CoroutineUtils.durationOf(program), maxDuration)));
                ArrayList arrayList2 = new ArrayList<>(segmentCount);
                for (int i3 = 0; i3 < segmentCount; i3++) {
                    Instant segmentStart = Duration.plus(program.getStart(), Duration.times(i3, maxDuration));
                    // Clips the last segment to the program's end.
                    Instant segmentEnd = CoreUtils.coerceAtMost(Duration.plus(segmentStart, maxDuration), program.getEnd());
                    // Offsets are measured from the range start, and each segment card keeps the
                    // whole program plus its own bounds in VirtualData.
                    float offset = timeline.offsetOf((Instant) range.getStart(), segmentStart);
                    float width = timeline.widthOf(Duration.elapsedSince(segmentEnd, segmentStart));
                    arrayList2.add(new EpgCard(program, offset, width, new VirtualData(segmentStart, segmentEnd)));
                }
                cards.addAll(arrayList2);
            } else {
                float width = timeline.widthOf(CoroutineUtils.durationOf(program));
                float offset = timeline.offsetOf((Instant) range.getStart(), program.getStart());
                // Unsplit cards carry no VirtualData, which EpgCardView uses to choose program
                // bounds over segment bounds.
                cards.add(new EpgCard(program, offset, width, null));
            }
        }
        return ListUtils.build(cards);
    }
}
