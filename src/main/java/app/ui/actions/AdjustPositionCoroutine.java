/*
 * Steps the live UI zapping delay by 500 ms for each seek event. A FORWARD seek adds 500 ms, a
 * BACKWARD seek removes 500 ms, and any other SeekDuration value returns without writing. create
 * stores the seek value in elapsed on a new instance tied to the same view model. invoke wraps it
 * again and runs that instance straight through. The result is coerced into the range from zero to
 * Duration.MAX_VALUE before it is boxed and stored.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.RangeUtils;
import app.coroutines.SuspendLambdaBase;
import app.groups.ui.DurationConverter;
import app.home3.PlayerState;
import app.settings.AppSettings;
import app.settings.LiveUiSettings;
import time.DurationBoxes;
import app.time.Duration;
import app.time.DurationCompanion;
import app.time.DurationUnit;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class AdjustPositionCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Raw long copied from the SeekDuration in create; it decides the direction in invokeSuspend.
     */
    public long elapsed;
    public final PlayerState viewModel;

    public AdjustPositionCoroutine(PlayerState playerState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerState;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        AdjustPositionCoroutine adjustPositionCoroutine = new AdjustPositionCoroutine(this.viewModel, continuation);
        adjustPositionCoroutine.elapsed = ((SeekDuration) obj).value;
        return adjustPositionCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long value = ((SeekDuration) obj).value;
        Continuation continuation2 = (Continuation) obj2;
        // create expects a SeekDuration, so the unboxed long is wrapped again before the call.
        return ((AdjustPositionCoroutine) create(new SeekDuration(value), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        long j = this.elapsed;
        boolean matches = SeekDuration.matches(j, SeekDuration.FORWARD);
        PlayerState playerState = this.viewModel;
        long plus;
        if (matches) {
            // The stored delay is boxed; DurationBoxes.raw gives the raw long used in the
            // arithmetic.
            long zappingDelay = DurationBoxes.raw(((AppSettings) playerState).getLiveUiSettings().getZappingDelay());
            DurationCompanion durationCompanion = Duration.Companion;
            DurationUnit durationUnit = DurationUnit.MILLISECONDS;
            plus = Duration.plus(zappingDelay, DurationConverter.toDuration(500, durationUnit));
        } else if (SeekDuration.matches(j, SeekDuration.BACKWARD)) {
            long zappingDelay = DurationBoxes.raw(((AppSettings) playerState).getLiveUiSettings().getZappingDelay());
            DurationCompanion durationCompanion2 = Duration.Companion;
            DurationUnit durationUnit2 = DurationUnit.MILLISECONDS;
            plus = Duration.minus(zappingDelay, DurationConverter.toDuration(500, durationUnit2));
        } else {
            // Seek values other than FORWARD and BACKWARD leave the zapping delay untouched.
            return Unit.INSTANCE;
        }
        LiveUiSettings liveUiSettings = ((AppSettings) playerState).getLiveUiSettings();
        // coerceIn over the range 0..MAX_VALUE works like a clamp. A delay of 400 ms stepped back
        // gives -100 ms, which is stored as 0; 400 ms stepped forward is stored as 900 ms.
        long longValue = ((Duration) RangeUtils.coerceIn(new Duration(plus), RangeUtils.rangeTo(new Duration(0L), new Duration(Duration.MAX_VALUE)))).rawValue;
        liveUiSettings.setZappingDelay(DurationBoxes.box(longValue));
        return Unit.INSTANCE;
    }
}
