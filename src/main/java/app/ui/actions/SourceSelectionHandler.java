/*
 * Suspend lambda that takes a SourceType and sets it on the network settings of the player state.
 * create holds the argument in L$0, and invoke creates a new instance and runs it at once.
 * invokeSuspend applies the value without suspending.
 */
package app.ui.actions;

import app.groups.CoroutineUtils;
import app.home3.PlayerState;
import app.home3.SourceType;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SourceSelectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument held from create until invokeSuspend casts it to SourceType.
     */
    public Object L$0;
    public final PlayerState player;

    public SourceSelectionHandler(PlayerState player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        SourceSelectionHandler sourceSelectionHandler = new SourceSelectionHandler(this.player, c);
        sourceSelectionHandler.L$0 = arg;
        return sourceSelectionHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((SourceSelectionHandler)this.create(arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        SourceType sourceType = (SourceType)this.L$0;
        ((AppSettings)this.player).getNetworkSettings().setSourceType(sourceType);
        return Unit.INSTANCE;
    }
}
