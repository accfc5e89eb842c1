/*
 * Suspension frame for PlayerViewModel.navigate, keeping view models, page data and a watchable
 * across suspension points, along with the resume label and result.
 */
package app.display;

import app.domain.entities.Watchable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigateContinuation extends ContinuationImpl {
  public int label;

  public PlayerViewModel owner;

  /**
   * owner2 is the view model that navigate is re-entered on; owner and target are not set here.
   */
  public final PlayerViewModel owner2;

  public PageData page;

  public Object result;

  public PlayerViewModel target;

  public Watchable watchable;

  public NavigateContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
    super(continuation);
    this.owner2 = playerViewModel;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Sets the high bit of label so that navigate continues from the saved state and does not
    // start a new call.
    label |= Integer.MIN_VALUE;
    return this.owner2.navigate(null, this);
  }
}
