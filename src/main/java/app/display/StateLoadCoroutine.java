/*
 * Coroutine body, started with a scope, that builds a flow pipeline from ToggleState and launches
 * it. The state's selector-0 value becomes a flow, and each value passes through
 * VisibilityCoroutine, which hides the controls when the value is false. The results then feed
 * PlaybackSpeedCollector through ViewState.collectLatest, and the whole chain is collected in the
 * given scope on the IO dispatcher. invokeSuspend returns Unit straight after launching it.
 */
package app.display;

import app.timeline.FlowUtils;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.functional.DispatcherFactory;
import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineDispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sources.FlowSource;
import app.flow3.ViewState;

public final class StateLoadCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
  /**
   * Holds the scope given to create; invokeSuspend casts it to CoroutineScope, so any other type
   * fails there.
   */
  public Object request;

  public final ToggleState state;

  public StateLoadCoroutine(ToggleState toggleState, Continuation continuation) {
    super(2, continuation);
    this.state = toggleState;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    final StateLoadCoroutine coroutine = new StateLoadCoroutine(this.state, continuation);
    coroutine.request = value;
    return coroutine;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((StateLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(object);
    final CoroutineScope coroutineScope = (CoroutineScope) this.request;
    final ToggleState source = this.state;
    final Flow asFlow = FlowUtils.asFlow(FlowSource.of(new ValueSupplier(source, 0)));
    final CoroutineDispatcher io = CoroutineDispatchers.io;
    final Flow flowOn = FlowUtils.flowOn(asFlow, io);
    // The source stage is pinned to IO before this point. The visibility step then runs on
    // DispatcherFactory.dispatcher, and the speed stage after it is pinned to IO again.
    final Flow flowOn2 = FlowUtils.flowOn(FlowUtils.transform(new VisibilityCoroutine(source, null), flowOn), DispatcherFactory.dispatcher);
    final Flow transform2 = FlowUtils.flowOn(ViewState.collectLatest(new PlaybackSpeedCollector(source, null), flowOn2), io);
    // collectIn launches collection in the scope merged with IO, so this method does not wait for
    // emissions.
    FlowUtils.collectIn(transform2, FlowUtils.withDispatcher(coroutineScope, io));
    return Unit.INSTANCE;
  }
}
