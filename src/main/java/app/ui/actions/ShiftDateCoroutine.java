/*
 * Moves a day-count Duration held in a Compose MutableState by one day for each seek event and
 * keeps it between 1 and 14 days. create copies the SeekDuration's long into elapsed. invoke wraps
 * the raw long and runs a new instance. invokeSuspend checks elapsed against FORWARD and BACKWARD,
 * adds or subtracts one day, clamps the result and writes a new Duration back. Any other seek
 * value leaves the state as it is.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.coroutines.RangeUtils;
import app.coroutines.SuspendLambdaBase;
import app.groups.ui.DurationConverter;
import app.intrinsics.SuspendIntrinsics;
import app.time.Duration;
import app.time.DurationCompanion;
import app.time.DurationUnit;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShiftDateCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Raw seek value set by create and read once in invokeSuspend to pick the direction.
     */
    public long elapsed;
    public final MutableState state;

    public ShiftDateCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        ShiftDateCoroutine shiftDateCoroutine = new ShiftDateCoroutine(this.state, continuation);
        shiftDateCoroutine.elapsed = ((SeekDuration) obj).value;
        return shiftDateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long value = ((SeekDuration) obj).value;
        Continuation continuation2 = (Continuation) obj2;
        return ((ShiftDateCoroutine) create(new SeekDuration(value), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SuspendIntrinsics.coroutineSuspended();
        CoroutineUtils.throwOnFailure(obj);
        long j = this.elapsed;
        boolean matches = SeekDuration.matches(j, SeekDuration.FORWARD);
        MutableState mutableState = this.state;
        long plus;
        if (matches) {
            // The state must hold a Duration, or this cast throws ClassCastException.
            long rawValue = ((Duration) mutableState.getValue()).rawValue;
            DurationCompanion durationCompanion = Duration.Companion;
            plus = Duration.plus(rawValue, DurationConverter.toDuration(1, DurationUnit.DAYS));
        } else if (SeekDuration.matches(j, SeekDuration.BACKWARD)) {
            long rawValue = ((Duration) mutableState.getValue()).rawValue;
            DurationCompanion durationCompanion2 = Duration.Companion;
            plus = Duration.minus(rawValue, DurationConverter.toDuration(1, DurationUnit.DAYS));
        } else {
            // Returns before setValue, so an unmatched seek value causes no state write.
            return Unit.INSTANCE;
        }
        Duration duration = Duration.fromRaw(plus);
        DurationUnit days = DurationUnit.DAYS;
        // Clamps to [1 day, 14 days]. For example, 14 days stepped forward gives 15 days and is
        // stored as 14; 1 day stepped back gives 0 and is stored as 1.
        mutableState.setValue(new Duration(((Duration) RangeUtils.clamp(duration, Duration.fromRaw(DurationConverter.toDuration(1, days)), Duration.fromRaw(DurationConverter.toDuration(14, days)))).toRawValue()));
        return Unit.INSTANCE;
    }
}
