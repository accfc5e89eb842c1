/*
 * Changes the seek step setting by 15 seconds for a FORWARD or BACKWARD SeekDuration action.
 * invokeSuspend reads the step through the SettingsController behind state, adds or subtracts 15
 * seconds, clamps the sum and writes it back. Other actions return without a change. invoke and
 * create only carry the action's long value into a new instance.
 */
package app.ui.actions;

import java.util.List;

import app.content.StateHolder2;
import kotlin.coroutines.Continuation;
import app.core.MathUtils;
import app.coroutines.SuspendLambdaBase;
import app.groups.CoroutineUtils;
import app.groups.ui.DurationConverter;
import app.home3.SettingsState;
import app.results.ResultUtils;
import app.settings.SettingsController;
import app.time.Duration;
import app.time.DurationCompanion;
import app.time.DurationUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeekLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    /**
     * Raw SeekDuration value, set by create and compared with SeekDuration.isEqual.
     */
    public long action;

    public final StateHolder2 state;

    public SeekLambda(StateHolder2 state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SeekLambda lambda = new SeekLambda(state, continuation);
        lambda.action = ((SeekDuration) obj).value;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object continuationObj) {
        long actionValue = ((SeekDuration) input).value;
        Continuation cont = (Continuation) continuationObj;
        return ((SeekLambda) create(new SeekDuration(actionValue), cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.getCoroutineSuspended();
        ResultUtils.throwOnFailure(result);
        final long action = this.action;
        final long forwardKey = SeekDuration.FORWARD;
        final boolean forward = SeekDuration.isEqual(action, forwardKey);
        final List<Integer> sizes = SettingsOptions.options;
        final StateHolder2 state = this.state;
        final long appNowMs;
        if (forward) {
            final long liveMs = ((SettingsController) (SettingsState) state.getValue()).getSeekStep();
            final DurationCompanion companion = Duration.Companion;
            final int SEEK_LIVE = 15;
            appNowMs = Duration.plus(liveMs, DurationConverter.toDuration(SEEK_LIVE, DurationUnit.SECONDS));
        } else {
            final long backwardKey = SeekDuration.BACKWARD;
            final boolean backward = SeekDuration.isEqual(action, backwardKey);
            if (backward) {
                final long liveMs3 = ((SettingsController) (SettingsState) state.getValue()).getSeekStep();
                final DurationCompanion companion = Duration.Companion;
                final int SEEK_LIVE = 15;
                appNowMs = Duration.minus(liveMs3, DurationConverter.toDuration(SEEK_LIVE, DurationUnit.SECONDS));
            } else {
                return Unit.INSTANCE;
            }
        }

        // Worked examples: a 30 s step moved FORWARD becomes 45 s and stays. A 15 s step moved
        // BACKWARD becomes 0 and is raised to 15 s. A 5 min step moved FORWARD becomes 5 min 15 s
        // and is lowered to 5 min.
        final int MIN_NOW_LIVE = 15;
        final long durMin = DurationConverter.toDuration(MIN_NOW_LIVE, DurationUnit.SECONDS);
        final int MIN_VOD_LIVE = 5;
        final long dn = DurationConverter.toDuration(MIN_VOD_LIVE, DurationUnit.MINUTES);
        final Duration startMs = Duration.of(appNowMs);

        // Keep the step between 15 seconds and 5 minutes.
        long appVodMs = ((Duration) MathUtils.coerceIn(startMs, MathUtils.rangeTo(Duration.of(durMin), Duration.of(dn)))).toLong();
        final SettingsState value = (SettingsState) state.getValue();
        final long updatedMs = appVodMs;
        ((SettingsController) value).setSeekStep(updatedMs);
        return Unit.INSTANCE;
    }
}
