/*
 * Coroutine body that copies a media item into a DetailViewModel's currentUser state. Each invoke
 * builds a fresh instance with create, which stores the incoming item in L$0, and then runs it.
 */
package app.detail;

import app.domain.entities.MediaItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument passed to create until invokeSuspend reads it.
     */
    public Object L$0;
    public final DetailViewModel this$0;

    public UserStateCoroutine(DetailViewModel detailViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserStateCoroutine userStateCoroutine = new UserStateCoroutine(this.this$0, continuation);
        userStateCoroutine.L$0 = obj;
        return userStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a MediaItem; anything else fails the cast here.
        return ((UserStateCoroutine) create((MediaItem) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only currentUser changes; the view model's other state is left as it was.
        this.this$0.currentUser.setValue((MediaItem) this.L$0);
        return Unit.INSTANCE;
    }
}
