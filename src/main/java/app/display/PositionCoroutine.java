/*
 * Suspend lambda that takes a Duration and returns it clamped against the player's current media
 * duration, wrapped as a success result.
 */
package app.display;

import app.ui.actions.NavigationHelper;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.ResultUtils;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import player.media.Player;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import time.Duration;

public final class PositionCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
  public final Player clock;

  /**
   * Raw Duration value captured by create and read by the single invokeSuspend run.
   */
  public long position;

  public PositionCoroutine(Player player, Continuation continuation) {
    super(2, continuation);
    this.clock = player;
  }

  @Override
  public final Continuation create(Object duration, Continuation continuation) {
    PositionCoroutine coroutine = new PositionCoroutine(this.clock, continuation);
    coroutine.position = ((Duration) duration).rawValue();
    return coroutine;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The Duration argument is unwrapped to its raw value and rewrapped before being passed to
    // create.
    return ((PositionCoroutine) create(Duration.fromRaw(((Duration) p1).rawValue()), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(object);
    // Reads the duration from a fresh player snapshot on each run, so the clamp follows whatever
    // media is loaded at that moment; NavigationHelper.clampPosition sets the bounds.
    return ResultUtils.success(NavigationHelper.clampPosition(this.position, this.clock.getSnapshot().getDuration()));
  }
}
