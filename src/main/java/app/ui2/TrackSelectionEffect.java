/*
 * Coroutine body with two behaviours chosen by variant, each driven by a SeekDuration command.
 * Variant 0 steps a ContentType selection: it reads the current value from the secondary holder
 * and writes the reset, previous or next value into the primary state. Variant 1 works on a
 * ChannelViewModel: it either clears history or builds a replay marker for the current program at
 * a point scaled by an animated value. Each call through invoke creates a new instance, stores the
 * command in seekDuration and runs invokeSuspend straight through, since no path suspends.
 */
package app.ui2;

import app.ui5.AnimatedValue;
import app.browse.ChannelViewModel;
import app.browse.ChannelWrapper;
import app.browse.ReplayMarker;
import app.browse.WrapperHolder;
import app.collections.ArrayUtils;
import androidx.compose.runtime.MutableState;
import app.content.StateHolder2;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.display.ContentType;
import app.domain.entities.Epg;
import app.groups.ProgramTimes;
import app.groups.ui.DurationConverter;
import app.ui.actions.SeekDuration;
import app.results.CoroutineUtils;
import app.time.Duration;
import app.time.DurationUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TrackSelectionEffect extends SuspendTask implements Function3<Object, Object, Object, Object> {
    /**
     * Set on the fresh instance just before invokeSuspend reads it; the instance that created it
     * keeps its own value.
     */
    public long seekDuration;
    // 0: steps the content type state, otherwise drives the channel view model
    public final int variant;
    /**
     * Variant 0 needs a MutableState here and variant 1 a ChannelViewModel; with any other type,
     * the casts in invoke throw ClassCastException.
     */
    public final Object primary;
    /**
     * Variant 0 needs a StateHolder2 holding a ContentType here, and variant 1 an AnimatedValue
     * whose value is a Number.
     */
    public final Object secondary;

    public TrackSelectionEffect(Object primary, Object secondary, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final Object invoke(long seekDuration, Continuation continuation) {
        switch (this.variant) {
            case 0:
                TrackSelectionEffect trackSelectionEffect = new TrackSelectionEffect((MutableState) this.primary, (StateHolder2) this.secondary, continuation, 0);
                trackSelectionEffect.seekDuration = seekDuration;
                return trackSelectionEffect.invokeSuspend(Unit.INSTANCE);
            default:
                TrackSelectionEffect trackSelectionEffect2 = new TrackSelectionEffect((ChannelViewModel) this.primary, (AnimatedValue) this.secondary, continuation, 1);
                trackSelectionEffect2.seekDuration = seekDuration;
                return trackSelectionEffect2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // Only the SeekDuration in the first argument and the continuation in the third
                // are used; the second argument is ignored, and both variants unwrap them the same
                // way.
                long value = ((SeekDuration) obj).value;
                return invoke(value, (Continuation) obj3);
            }
            default: {
                long value = ((SeekDuration) obj).value;
                return invoke(value, (Continuation) obj3);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                long seekDuration = this.seekDuration;
                // A command that matches none of the listed constants falls through and changes
                // nothing.
                if (SeekDuration.matches(seekDuration, SeekDuration.RESET)) {
                    ((MutableState) this.primary).setValue(ContentType.None);
                } else if (SeekDuration.matches(seekDuration, SeekDuration.PREVIOUS)) {
                    MutableState mutableState = (MutableState) this.primary;
                    StateHolder2 stateHolder2 = (StateHolder2) this.secondary;
                    ContentType current = (ContentType) stateHolder2.getValue();
                    Enum previous;
                    // The first entry has no predecessor, so PREVIOUS leaves the selection as it
                    // is.
                    if (current.ordinal() == 0) {
                        previous = null;
                    } else {
                        previous = (Enum) ArrayUtils.getOrNull(current.ordinal() - 1, ContentType.values());
                    }
                    if (previous == null) {
                        return Unit.INSTANCE;
                    }
                    mutableState.setValue((ContentType) previous);
                } else if (SeekDuration.matches(seekDuration, SeekDuration.NEXT)) {
                    MutableState mutableState2 = (MutableState) this.primary;
                    StateHolder2 stateHolder22 = (StateHolder2) this.secondary;
                    ContentType current = (ContentType) stateHolder22.getValue();
                    // Past the last entry getOrNull gives null and nothing changes; for example,
                    // in a four-entry enum, stepping from ordinal 3 asks for index 4.
                    ContentType next = (ContentType) (Enum) ArrayUtils.getOrNull(current.ordinal() + 1, ContentType.values());
                    if (next == null) {
                        return Unit.INSTANCE;
                    }
                    mutableState2.setValue(next);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                long seekDuration = this.seekDuration;
                if (SeekDuration.matches(seekDuration, SeekDuration.CLEAR)) {
                    ((ChannelViewModel) this.primary).clearHistory();
                } else if (SeekDuration.matches(seekDuration, SeekDuration.APPLY)) {
                    ChannelViewModel channelViewModel = (ChannelViewModel) this.primary;
                    WrapperHolder wrapperHolderCurrentWrapper = channelViewModel.currentWrapper();
                    // If any piece is missing (the current wrapper, its channel wrapper or the
                    // current program), or canReplay is false, the command ends without changing
                    // the selection.
                    if (wrapperHolderCurrentWrapper == null) {
                        return Unit.INSTANCE;
                    }
                    ChannelWrapper wrapper = wrapperHolderCurrentWrapper.getWrapper();
                    if (wrapper == null) {
                        return Unit.INSTANCE;
                    }
                    Epg epg = app.browse.BrowseNamesKt.current(channelViewModel.getLoadingState());
                    if (epg == null) {
                        return Unit.INSTANCE;
                    }
                    if (!ProgramTimes.canReplay(wrapper.channel, epg)) {
                        return Unit.INSTANCE;
                    }
                    long duration = ProgramTimes.durationOf(epg);
                    // The animated value is read as a float and widened to double.
                    double factor = ((Number) ((AnimatedValue) this.secondary).value()).floatValue();
                    int rounded = DurationConverter.roundToInt(factor);
                    long target;
                    // A whole factor keeps exact integer duration arithmetic: 2.0 rounds to 2,
                    // matches, and gives twice the duration. A factor like 0.5 doesn't equal its
                    // rounding, so the duration is turned into a double in its own unit,
                    // multiplied, and converted back.
                    if (rounded == factor) {
                        target = Duration.times(rounded, duration);
                    } else {
                        DurationUnit unit = Duration.unitOf(duration);
                        target = DurationConverter.toDuration(Duration.toDouble(duration, unit) * factor, unit);
                    }
                    channelViewModel.setSelection(new ReplayMarker(wrapper, epg, target));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
