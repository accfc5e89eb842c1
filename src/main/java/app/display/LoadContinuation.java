/*
 * Suspension frame for PlayerViewModel.load, keeping the view model, page data and watchable that
 * load needs across suspension points, along with the resume label and result.
 */
package app.display;

import app.domain.entities.Watchable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public final PlayerViewModel owner;

  public PlayerViewModel viewModel;

  public PageData page;

  public Watchable watchable;

  public int label;

  public Object result;

  public LoadContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
    super(continuation);
    this.owner = playerViewModel;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Marks the frame as resumed, then re-enters load, which reads the saved label, result and
    // stored fields from this object.
    label |= Integer.MIN_VALUE;
    return this.owner.load(null, this);
  }
}
