/*
 * Suspend lambda that takes a Boolean. On false it sets ToggleState's controlsVisible to false; on
 * true it leaves the state unchanged.
 */
package app.display;

import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VisibilityCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
  /**
   * Copied from the argument in create and read once by invokeSuspend.
   */
  public boolean visible;

  public final ToggleState state;

  public VisibilityCoroutine(ToggleState toggleState, Continuation continuation) {
    super(2, continuation);
    this.state = toggleState;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    final VisibilityCoroutine coroutine = new VisibilityCoroutine(this.state, continuation);
    coroutine.visible = ((Boolean) value).booleanValue();
    return coroutine;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The Boolean is unboxed and boxed again before being passed to create; a null or non-Boolean
    // argument fails here.
    return ((VisibilityCoroutine) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(object);
    // Only hiding happens here: a true value does not write controlsVisible at all.
    if (!this.visible) {
      this.state.controlsVisible.setValue(Boolean.FALSE);
    }
    return Unit.INSTANCE;
  }
}
