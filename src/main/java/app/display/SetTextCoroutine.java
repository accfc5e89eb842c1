/*
 * Parameterless suspend function that sets the view model's content type to Text and returns Unit
 * without suspending.
 */
package app.display;

import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetTextCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
  public final PlayerViewModel owner;

  public SetTextCoroutine(PlayerViewModel playerViewModel, Continuation continuation) {
    super(1, continuation);
    this.owner = playerViewModel;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    // Each run gets a fresh instance bound to the same view model.
    return new SetTextCoroutine(this.owner, continuation);
  }

  @Override
  public final Object invoke(Object p1) {
    return ((SetTextCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(object);
    // Replaces any earlier content type; the Audio and Ratio counterparts write this same field,
    // so the most recent run decides the value.
    this.owner.contentType.setValue(ContentType.Text);
    return Unit.INSTANCE;
  }
}
