/*
 * Coroutine body that reads ToggleState's current value and writes it back through set, ignoring
 * the scope it is started with.
 */
package app.display;

import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
  public final ToggleState state;

  public ResetCoroutine(ToggleState toggleState, Continuation continuation) {
    super(2, continuation);
    this.state = toggleState;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each start gets a new instance that carries only the captured state.
    return new ResetCoroutine(this.state, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ResetCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(object);
    // current() is evaluated first and its result is passed to set, so the state is set again to
    // the value it held when this body ran.
    this.state.set(this.state.current());
    return Unit.INSTANCE;
  }
}
