/*
 * Stores the arguments of one TextFieldSlots call so the call can be repeated with whatever
 * composer invoke receives.
 */
package app.ui3

// Restarts TextFieldSlots with the captured arguments when its scope is recomposed
class TextFieldContentLambda(val content: kotlin.jvm.functions.Function2<*, *, *>?, val style: K0.S_2, val leadingContent: kotlin.jvm.functions.Function2<*, *, *>?, val middleContent: kotlin.jvm.functions.Function2<*, *, *>?, val trailingContent: kotlin.jvm.functions.Function2<*, *, *>?, val spacing: Float, val padding: z.j0_2, val changed: Int) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<S.o_2, Int, kotlin.Unit> {
  /**
   * changedFlags is ignored; changed is ORed with 1 before S.w_2.q, so 0 becomes 1.
   */
  override fun invoke(composer: S.o_2, changedFlags: Int) {
    TextFieldSlots(content, style, leadingContent, middleContent, trailingContent, spacing, padding, composer, S.w_2.q(changed or 1))
  }
}
