/*
 * One-argument suspend lambda that flips the recommendations flag in the VOD settings and returns
 * Unit. create copies the view model into a new instance, and invoke runs that instance through
 * without suspending. Each call reverses the flag, so an even number of calls leaves it as it was.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambdaBase;
import app.home3.PlayerState;
import app.settings.AppSettings;
import app.settings.VodSettings;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ToggleSecondFlagCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
    public final PlayerState viewModel;

    public ToggleSecondFlagCoroutine(PlayerState playerState, Continuation continuation) {
        super(1, continuation);
        this.viewModel = playerState;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Continuation continuation) {
        return new ToggleSecondFlagCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ToggleSecondFlagCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The view model must also be an AppSettings, or this cast throws ClassCastException
        // before the flag is read.
        VodSettings flagSettings = ((AppSettings) this.viewModel).getVodSettings();
        // The flag is read and negated here, then written back, so it always ends up opposite to
        // the value just read.
        boolean z = !flagSettings.getRecommendations();
        flagSettings.setRecommendations(z);
        return Unit.INSTANCE;
    }
}
