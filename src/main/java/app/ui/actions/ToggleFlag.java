/*
 * Suspending function of no arguments that flips the visual-effects setting on a captured player
 * state object. create carries the same object to each new instance. invokeSuspend reads the flag,
 * inverts it and writes it back without suspending.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.home3.PlayerState;
import app.settings.AppSettings;

public final class ToggleFlag extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerState playerState;

    public ToggleFlag(PlayerState playerState, Continuation continuation) {
        super(1, continuation);
        this.playerState = playerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ToggleFlag) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new ToggleFlag(this.playerState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The captured PlayerState must also be an AppSettings, or this cast throws
        // ClassCastException.
        AppSettings appSettings = (AppSettings) this.playerState;
        // Example: true becomes false, and a second run restores true.
        appSettings.setEnableVisualEffects(!appSettings.getEnableVisualEffects());
        return Unit.INSTANCE;
    }
}
