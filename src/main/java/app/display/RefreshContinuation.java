/*
 * Suspension frame for the static PlayerViewModel.refresh, keeping two stored values and a result
 * holder across suspension points, along with the resume label and result.
 */
package app.display;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import results.ResultBox;
import results.ResultHolder;
import suspension.Suspensions;

public final class RefreshContinuation extends ContinuationImpl {
  public Object spilledFirst;

  public Object spilledSecond;

  public ResultHolder resultHolder;

  public final PlayerViewModel owner;

  public Object result;

  public int label;

  public RefreshContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
    super(continuation);
    this.owner = playerViewModel;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    label |= Integer.MIN_VALUE;
    // Re-enters refresh with this frame. A suspension marker is passed straight up to the caller;
    // any other value is unwrapped from its result box before it is returned.
    Object coroutineSuspended = PlayerViewModel.refresh(this.owner, null, this);
    if (coroutineSuspended == Suspensions.coroutineSuspended()) {
      return coroutineSuspended;
    }
    return ResultBox.unwrap(coroutineSuspended);
  }
}
