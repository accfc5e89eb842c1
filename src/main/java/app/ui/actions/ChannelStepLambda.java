/*
 * Moves the buffer size setting one step through SettingsOptions.options in response to a
 * SeekDuration action. invoke and create unwrap the action's long value into action. invokeSuspend
 * finds the index of the current size, picks the neighbour for FORWARD or BACKWARD, and writes it
 * back through the SettingsController behind state.
 */
package app.ui.actions;

import java.util.List;

import app.collections.ListUtils;
import app.content.StateHolder2;
import kotlin.coroutines.Continuation;
import app.core.MathUtils;
import app.coroutines.BoxUtils;
import app.coroutines.SuspendLambdaBase;
import app.groups.CoroutineUtils;
import app.home3.SettingsState;
import app.results.ResultUtils;
import app.settings.SettingsController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelStepLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    /**
     * Raw value of the SeekDuration action, compared against SeekDuration.FORWARD and BACKWARD
     * with SeekDuration.isEqual.
     */
    public long action;

    public final StateHolder2 state;

    public ChannelStepLambda(StateHolder2 state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelStepLambda lambda = new ChannelStepLambda(state, continuation);
        lambda.action = ((SeekDuration) obj).value;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object continuationObj) {
        long actionValue = ((SeekDuration) input).value;
        Continuation cont = (Continuation) continuationObj;
        return ((ChannelStepLambda) create(new SeekDuration(actionValue), cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.getCoroutineSuspended();
        ResultUtils.throwOnFailure(result);
        final long action = this.action;
        final List<Integer> sizes = SettingsOptions.options;
        final StateHolder2 state = this.state;
        // indexOf gives -1 when the stored size is not in the options list, and the next line
        // raises that to 0, so an unknown size is treated as the first entry.
        final int maxIndex = sizes.indexOf(BoxUtils.boxInt(((SettingsController) (SettingsState) state.getValue()).getBufferSize()));
        final int index = MathUtils.coerceAtLeast(maxIndex, 0);

        // Step to the neighbouring size; at either end of the list the selection stays unchanged.
        int target = index;
        Integer next = null;

        // FORWARD selects the entry at the lower index and BACKWARD the one at the higher index.
        // For example, from index 2 FORWARD picks index 1 and BACKWARD picks index 3. Any other
        // action leaves the setting alone.
        if (SeekDuration.isEqual(action, SeekDuration.FORWARD)) {
            target = index - 1;
            next = (Integer) ListUtils.getOrNull(target, sizes);
            if (next == null) {
                return Unit.INSTANCE;
            }
        } else if (SeekDuration.isEqual(action, SeekDuration.BACKWARD)) {
            target = index + 1;
            next = (Integer) ListUtils.getOrNull(target, sizes);
            if (next == null) {
                return Unit.INSTANCE;
            }
        } else {
            return Unit.INSTANCE;
        }

        ((SettingsController) (SettingsState) state.getValue()).setBufferSize(next.intValue());
        return Unit.INSTANCE;
    }
}
