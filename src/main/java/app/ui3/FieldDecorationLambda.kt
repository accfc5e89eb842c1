/*
 * Stores every argument of one TextFieldDecoration call so the call can be repeated with whatever
 * composer invoke receives.
 */
package app.ui3

// Restarts TextFieldDecoration with the captured arguments when its scope is recomposed
class FieldDecorationLambda(val modifier: e0.q_2, val selected: Boolean, val enabled: Boolean, val shape: l0.c0_2, val containerColor: Long, val contentColor: Long, val elevation: Float, val colors: ColorsHolder, val decoration: DecorationShape, val scale: Float, val interactionSource: y.l_2, val content: kotlin.jvm.functions.Function3<*, *, *, *>, val changed: Int, val changed1: Int, val defaults: Int) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<S.o_2, Int, kotlin.Unit> {
  /**
   * changedFlags is ignored. changed is ORed with 1 before S.w_2.q, so 6 becomes 7, while changed1
   * goes through q unchanged and defaults is passed as is.
   */
  override fun invoke(composer: S.o_2, changedFlags: Int) {
    TextFieldDecoration(modifier, selected, enabled, shape, containerColor, contentColor, elevation, colors, decoration, scale, interactionSource, content, composer, S.w_2.q(changed or 1), S.w_2.q(changed1), defaults)
  }
}
