/*
 * Coroutine body that, when run, asks the view model once whether it is playing. It invokes onPlay
 * if so and onFallback otherwise, then completes with Unit.
 */
package app.display;

import actions.Action;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayerStartCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
  public final Action onFallback;

  public final Action onPlay;

  public final PlayerViewModel player;

  public PlayerStartCoroutine(
      PlayerViewModel player, Action onPlay, Action onFallback, Continuation continuation) {
    super(2, continuation);
    this.player = player;
    this.onPlay = onPlay;
    this.onFallback = onFallback;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The scope argument is ignored; only the captured view model and the two actions carry over
    // to the new instance.
    return new PlayerStartCoroutine(this.player, this.onPlay, this.onFallback, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((PlayerStartCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(object);
    // Any Throwable from isPlaying or from either action is caught and dropped, so the coroutine
    // completes with Unit and does not fail. If isPlaying throws, neither action runs.
    try {
      if (this.player.isPlaying()) {
        this.onPlay.invoke();
      } else {
        this.onFallback.invoke();
      }
    } catch (Throwable th) {
    }
    return Unit.INSTANCE;
  }
}
