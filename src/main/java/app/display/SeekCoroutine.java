/*
 * Suspend lambda that, each time it is given a Duration, seeks the player to ToggleState's current
 * position and returns Unit.
 */
package app.display;

import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import player.media.Player;
import suspension.Suspensions;
import time.Duration;

public final class SeekCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
  public final Player sink;

  public final ToggleState state;

  public SeekCoroutine(ToggleState toggleState, Player player, Continuation continuation) {
    super(2, continuation);
    this.sink = player;
    this.state = toggleState;
  }

  @Override
  public final Continuation create(Object duration, Continuation continuation) {
    // The incoming Duration is not stored, so the seek target comes from the state and not from
    // the emitted value.
    return new SeekCoroutine(this.state, this.sink, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((SeekCoroutine) create(Duration.fromRaw(((Duration) p1).rawValue()), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Suspensions.coroutineSuspended();
    CoroutineUtils.throwOnFailure(object);
    // currentPosition() is read when the body runs, so the seek uses the value the state holds at
    // that moment.
    this.sink.seekTo(this.state.currentPosition());
    return Unit.INSTANCE;
  }
}
