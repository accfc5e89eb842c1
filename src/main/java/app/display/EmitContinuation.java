/*
 * Continuation frame that lets a suspended FlowSwitchCollector.emit call resume, holding its
 * resume label and result.
 */
package app.display;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow2.FlowSwitchCollector;

public final class EmitContinuation extends ContinuationImpl {
  public final FlowSwitchCollector flow;

  public int label;

  public Object result;

  public EmitContinuation(FlowSwitchCollector flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Sets the high bit of label before re-entering emit, which then reads this frame's label and
    // result to continue where it stopped.
    label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
