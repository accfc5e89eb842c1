/*
 * Parameterless suspend function that sets the view model's content type to Audio and returns Unit
 * without suspending.
 */
package app.display;

import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import suspension.Suspensions;

public final class SetAudioCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
  public final PlayerViewModel owner;

  public SetAudioCoroutine(PlayerViewModel playerViewModel, Continuation continuation) {
    super(1, continuation);
    this.owner = playerViewModel;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    // Each run gets a fresh instance bound to the same view model.
    return new SetAudioCoroutine(this.owner, continuation);
  }

  @Override
  public final Object invoke(Object p1) {
    return ((SetAudioCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Suspensions.coroutineSuspended();
    CoroutineUtils.throwOnFailure(object);
    // Overwrites any earlier content type; SetTextCoroutine and SetRatioCoroutine write the same
    // field with Text and Ratio.
    this.owner.contentType.setValue(ContentType.Audio);
    return Unit.INSTANCE;
  }
}
