/*
 * Steps the live UI auto-hide delay by 500 ms for each seek event. A FORWARD seek makes it longer,
 * a BACKWARD seek makes it shorter, and any other SeekDuration value leaves the settings alone.
 * create copies the seek value into elapsed on a new instance bound to the same view model. invoke
 * wraps the raw long in a SeekDuration and runs that instance. invokeSuspend does the arithmetic,
 * keeps the result at zero or above, and writes it back.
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

public final class AdjustBufferCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Raw long taken from the SeekDuration given to create; it is only compared with FORWARD and
     * BACKWARD.
     */
    public long elapsed;
    public final PlayerState viewModel;

    public AdjustBufferCoroutine(PlayerState playerState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerState;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        AdjustBufferCoroutine adjustBufferCoroutine = new AdjustBufferCoroutine(this.viewModel, continuation);
        adjustBufferCoroutine.elapsed = ((SeekDuration) obj).value;
        return adjustBufferCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long value = ((SeekDuration) obj).value;
        Continuation continuation2 = (Continuation) obj2;
        // Wraps the unboxed long again because create reads its first argument as a SeekDuration.
        return ((AdjustBufferCoroutine) create(new SeekDuration(value), continuation2)).invokeSuspend(Unit.INSTANCE);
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
            // The setting is stored boxed; DurationBoxes.raw gives the raw long that Duration.plus
            // works on.
            long autoHideDelay = DurationBoxes.raw(((AppSettings) playerState).getLiveUiSettings().getAutoHideDelay());
            DurationCompanion durationCompanion = Duration.Companion;
            DurationUnit durationUnit = DurationUnit.MILLISECONDS;
            plus = Duration.plus(autoHideDelay, DurationConverter.toDuration(500, durationUnit));
        } else if (SeekDuration.matches(j, SeekDuration.BACKWARD)) {
            long autoHideDelay = DurationBoxes.raw(((AppSettings) playerState).getLiveUiSettings().getAutoHideDelay());
            DurationCompanion durationCompanion2 = Duration.Companion;
            DurationUnit durationUnit2 = DurationUnit.MILLISECONDS;
            plus = Duration.minus(autoHideDelay, DurationConverter.toDuration(500, durationUnit2));
        } else {
            // Neither direction matched, so the delay is not rewritten.
            return Unit.INSTANCE;
        }
        LiveUiSettings liveUiSettings = ((AppSettings) playerState).getLiveUiSettings();
        // Clamps to [0, Duration.MAX_VALUE], so backward steps stop at zero. For example, 1200 ms
        // stepped back gives 700 ms, but 300 ms stepped back gives -200 ms and is stored as 0.
        long j2 = ((Duration) RangeUtils.clamp(new Duration(plus), new Duration(0L), new Duration(Duration.MAX_VALUE))).rawValue;
        // The clamped raw value is boxed again to match the type the setter takes.
        liveUiSettings.setAutoHideDelay(DurationBoxes.box(j2));
        return Unit.INSTANCE;
    }
}
