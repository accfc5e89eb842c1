/*
 * Coroutine body, started with a collection scope, that wires a ToggleState and a player into one
 * flow pipeline and launches it. Three value flows are read from the state with selectors 1, 3 and
 * 2, and the first is combined with the other two through CombinedFlowCollector. Each combined
 * value goes through PositionCoroutine, which clamps it against the player's duration, and the
 * results drive the state's animator through AnimationDriver. The chain runs on the IO dispatcher
 * inside the given scope. invokeSuspend returns Unit straight after launching it, without
 * suspending.
 */
package app.display;

import animation.AnimationDriver;
import app.timeline.FlowUtils;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import dispatch.CoroutineDispatcher;
import flows.Flow;
import flows.ValueFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import player.media.Player;
import scopes.CollectionScope;
import scopes.CoroutineDispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sources.FlowSource;
import transform.TransformFlow;
import app.flow3.ViewState;

public final class MediaLoadCoroutine extends SuspendLambdaBase implements Function2 {
  public final Player clock;

  /**
   * Holds the scope passed to create; invokeSuspend casts it back to CollectionScope, so any other
   * type fails there.
   */
  public Object request;

  public final ToggleState state;

  public MediaLoadCoroutine(ToggleState toggleState, Player player, Continuation continuation) {
    super(2, continuation);
    this.state = toggleState;
    this.clock = player;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    final MediaLoadCoroutine coroutine = new MediaLoadCoroutine(this.state, this.clock, continuation);
    coroutine.request = value;
    return coroutine;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Each invoke builds a fresh instance, so the captured scope belongs to that single run only.
    return ((MediaLoadCoroutine) create((CollectionScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(object);
    final CollectionScope coroutineScope = (CollectionScope) this.request;
    final ToggleState source = this.state;
    final ValueFlow primary = FlowSource.of(new ValueSupplier(source, 1));
    final ValueFlow overlay = FlowSource.of(new ValueSupplier(source, 3));
    final ValueFlow otherwise = FlowSource.of(new ValueSupplier(source, 2));
    // Only primary is turned into the driving flow; overlay, otherwise and the state are handed to
    // CombinedFlowCollector, which produces the combined values.
    final TransformFlow combined = FlowUtils.combine(FlowUtils.asFlow(primary), new CombinedFlowCollector(overlay, otherwise, source, null));
    // PositionCoroutine receives each combined value as a Duration and clamps it against the
    // duration of the player's current snapshot.
    final TransformFlow mapped = FlowUtils.mapLatest(new PositionCoroutine(this.clock, null), combined);
    final TransformFlow playback = ViewState.collectLatest(new AnimationDriver(source.animator, 2), mapped);
    final CoroutineDispatcher io = CoroutineDispatchers.io;
    // flowOn moves the upstream stages onto IO, and collectIn launches collection in the scope
    // merged with IO, so this method does not wait for any value.
    final Flow speed = FlowUtils.flowOn(playback, io);
    FlowUtils.collectIn(speed, FlowUtils.withDispatcher(coroutineScope, io));
    return Unit.INSTANCE;
  }
}
