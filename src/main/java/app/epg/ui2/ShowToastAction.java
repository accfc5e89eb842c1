/*
 * Suspend lambda that takes one String: invoke routes it through create, which builds a new
 * instance with the same Context and stores the String in L$0. invokeSuspend then wraps the
 * context and that String, with 11, in a MultiCaseLambda passed to NavigationHelper.post, and
 * returns Unit.
 */
package app.epg.ui2;

import android.content.Context;

import app.ui.actions.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dispatch.MultiCaseLambda;

public final class ShowToastAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public Object L$0;
  public final Context context;

  public ShowToastAction(
      Context context, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.context = context;
  }

  @Override
  public final kotlin.coroutines.Continuation create(
      Object obj, kotlin.coroutines.Continuation continuation) {
    ShowToastAction showToastAction = new ShowToastAction(context,
        continuation);
    showToastAction.L$0 = obj;
    return showToastAction;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A new instance per call keeps each message in its own L$0.
    return ((ShowToastAction) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    H6.s_2.O();
    Q4.a.G0(obj);
    String msg = (String) this.L$0;
    NavigationHelper.post(
        new MultiCaseLambda(11, context, msg));
    return Unit.INSTANCE;
  }
}
