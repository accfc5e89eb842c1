/*
 * Suspension frame for PlayerViewModel.reload that holds only the resume label and result.
 */
package app.display;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
  public int label;

  public final PlayerViewModel owner;

  public Object result;

  public ReloadContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
    super(continuation);
    this.owner = playerViewModel;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Marks the frame as resumed so that reload continues from the saved label and does not treat
    // this as a new call.
    label |= Integer.MIN_VALUE;
    return this.owner.reload(null, null, this);
  }
}
