/*
 * Moves a Duration held in a Compose MutableState by 15 minutes for each seek event, forward or
 * back, with no bounds applied. create copies the seek value into elapsed. invoke wraps it and
 * runs a new instance. invokeSuspend reads the current value once, then chooses the direction.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import app.groups.ui.DurationConverter;
import app.intrinsics.SuspendIntrinsics;
import app.time.Duration;
import app.time.DurationCompanion;
import app.time.DurationUnit;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShiftMinutesCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public long elapsed;
    public final MutableState state;

    public ShiftMinutesCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        ShiftMinutesCoroutine shiftMinutesCoroutine = new ShiftMinutesCoroutine(this.state, continuation);
        shiftMinutesCoroutine.elapsed = ((SeekDuration) obj).value;
        return shiftMinutesCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long value = ((SeekDuration) obj).value;
        Continuation continuation2 = (Continuation) obj2;
        return ((ShiftMinutesCoroutine) create(new SeekDuration(value), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SuspendIntrinsics.coroutineSuspended();
        CoroutineUtils.throwOnFailure(obj);
        long j = this.elapsed;
        MutableState mutableState = this.state;
        // Read before the direction check; the state must hold a Duration, or the cast throws.
        long j2 = ((Duration) mutableState.getValue()).rawValue;
        if (SeekDuration.matches(j, SeekDuration.FORWARD)) {
            DurationCompanion durationCompanion = Duration.Companion;
            DurationUnit durationUnit = DurationUnit.MINUTES;
            // Subtracting minus fifteen minutes adds fifteen, so 60 min becomes 75 min.
            j2 = Duration.minus(j2, DurationConverter.toDuration(-15, durationUnit));
        } else if (SeekDuration.matches(j, SeekDuration.BACKWARD)) {
            DurationCompanion durationCompanion2 = Duration.Companion;
            DurationUnit durationUnit2 = DurationUnit.MINUTES;
            // Nothing limits the result, so 10 min stepped back is stored as -5 min.
            j2 = Duration.minus(j2, DurationConverter.toDuration(15, durationUnit2));
        } else {
            // Other seek values return before setValue, leaving the state unchanged.
            return Unit.INSTANCE;
        }
        mutableState.setValue(new Duration(j2));
        return Unit.INSTANCE;
    }
}
