/*
 * Three-argument suspend lambda bound to a HomeViewModel. invoke turns its first argument into a
 * long through v0.a.a_2, ignores the second, and calls handleSelection. handleSelection builds a
 * fresh instance that carries the value. When v0.a.a returns true for that value and v0.a.e, the
 * fresh instance switches the view model's layout mode to HomeSection.Groups.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GroupSelectionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Written by handleSelection on the fresh instance before invokeSuspend reads it; an instance
     * made directly by the constructor holds 0.
     */
    public long packedValue;
    /**
     * 0 takes the first branch and any other value takes the default branch; handleSelection sets
     * the copy's mode to 1 for every non-zero mode.
     */
    public final int mode;
    public final HomeViewModel owner;

    public GroupSelectionHandler(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.owner = homeViewModel;
    }

    /**
     * Each call creates a new instance instead of writing into this one, so separate invocations
     * never share packedValue.
     */
    public final Object handleSelection(long value, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        HomeViewModel owner = this.owner;
        switch (mode) {
            case 0: {
                GroupSelectionHandler groupSelectionHandler = new GroupSelectionHandler(owner, continuation, 0);
                groupSelectionHandler.packedValue = value;
                return groupSelectionHandler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                GroupSelectionHandler autoStartCompanion = new GroupSelectionHandler(owner, continuation, 1);
                autoStartCompanion.packedValue = value;
                return autoStartCompanion.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object flag, Object continuation) {
        switch (this.mode) {
            case 0:
                return handleSelection(v0.a.a_2(value), (kotlin.coroutines.Continuation) continuation);
            default:
                return handleSelection(v0.a.a_2(value), (kotlin.coroutines.Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        HomeViewModel owner = this.owner;
        switch (mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Q4.a.G0(result);
                // Only a true result here changes the layout; for any other value the mode stays
                // as it was.
                if (v0.a.a(this.packedValue, v0.a.e)) {
                    owner.setLayoutMode(HomeSection.Groups);
                    break;
                }
                break;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Q4.a.G0(result);
                // Same check and effect as the first branch.
                if (v0.a.a(this.packedValue, v0.a.e)) {
                    owner.setLayoutMode(HomeSection.Groups);
                    break;
                }
                break;
            }
        }
        // Returns Unit whether or not the layout mode changed.
        return Unit.INSTANCE;
    }
}
