/*
 * Suspend lambda that moves the configured seek step by 15 seconds in the direction its
 * SeekDuration argument names, then stores it back. create copies the argument's raw value into
 * seekTime, and invoke builds a fresh instance and runs invokeSuspend at once. invokeSuspend reads
 * the current step from the settings held in state, adds or subtracts 15 seconds, clamps the
 * result and writes it through the SettingsController.
 */
package app.ui.actions;

import app.content.StateHolder2;
import app.groups.CoroutineUtils;
import app.home3.SettingsState;
import app.settings.SettingsController;
import app.groups.ui.DurationConverter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import app.core.MathUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.time.Duration;
import app.time.DurationCompanion;
import app.time.DurationUnit;

public final class AdjustSeekTime extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw long of the SeekDuration argument, compared against SeekDuration.FORWARD and BACKWARD.
     */
    public long seekTime;
    public final StateHolder2 state;

    public AdjustSeekTime(StateHolder2 state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        AdjustSeekTime adjustSeekTime = new AdjustSeekTime(this.state, c);
        adjustSeekTime.seekTime = ((SeekDuration)arg).value;
        return adjustSeekTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        long value = ((SeekDuration)arg).value;
        // Rewraps the raw value so create receives the SeekDuration it casts to.
        return ((AdjustSeekTime)this.create(new SeekDuration(value), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        long key = this.seekTime;
        boolean forward = SeekDuration.isSame(key, SeekDuration.FORWARD);
        StateHolder2 holder = this.state;
        long adjusted;
        if (forward) {
            List options = SettingsOptions.options;
            long current = ((SettingsController)(SettingsState)holder.getValue()).getSeekTime();
            DurationCompanion companion = Duration.Companion;
            // Forward from 4 minutes 50 seconds gives 5 minutes 5 seconds, which the clamp below
            // cuts to 5 minutes.
            adjusted = Duration.plus(current, DurationConverter.toDuration(15, DurationUnit.SECONDS));
        } else {
            // A key that is neither FORWARD nor BACKWARD ends the call without touching settings.
            if (!SeekDuration.isSame(key, SeekDuration.BACKWARD)) {
                return Unit.INSTANCE;
            }
            List options = SettingsOptions.options;
            long current = ((SettingsController)(SettingsState)holder.getValue()).getSeekTime();
            DurationCompanion companion = Duration.Companion;
            // Backward from 20 seconds gives 5 seconds, which the clamp below raises to 15
            // seconds.
            adjusted = Duration.minus(current, DurationConverter.toDuration(15, DurationUnit.SECONDS));
        }
        SettingsState settings = (SettingsState)holder.getValue();
        // keep the seek step between 15 seconds and 5 minutes
        long clamped = ((Duration)MathUtils.coerceIn(Duration.box(adjusted),
                MathUtils.rangeTo(Duration.box(DurationConverter.toDuration(15, DurationUnit.SECONDS)), Duration.box(DurationConverter.toDuration(5, DurationUnit.MINUTES))))).unbox();
        ((SettingsController)settings).setSeekTime(clamped);
        return Unit.INSTANCE;
    }
}
