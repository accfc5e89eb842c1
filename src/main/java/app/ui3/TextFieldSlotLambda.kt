/*
 * Wraps slot contents into a three-argument lambda that calls TextFieldSlots with no middle
 * content and defaultSlotSpacing, unless invoke's changed mask allows it to skip.
 */
package app.ui3

class TextFieldSlotLambda(content: a0.p_2, style: K0.S_2, leadingContent: kotlin.jvm.functions.Function2<*, *, *>?, trailingContent: kotlin.jvm.functions.Function2<*, *, *>?, padding: z.k0_2) : kotlin.jvm.internal.Lambda<kotlin.Unit>(3), kotlin.jvm.functions.Function3<z.v_2, S.o_2, Int, kotlin.Unit> {
  /**
   * content must be a Function2 or null; any other a0.p_2 fails with ClassCastException at
   * construction.
   */
  val content: kotlin.jvm.functions.Function2<*, *, *>? = content as kotlin.jvm.functions.Function2<*, *, *>?
  val style: K0.S_2 = style
  val leadingContent: kotlin.jvm.functions.Function2<*, *, *>? = leadingContent
  val middleContent: kotlin.jvm.functions.Function2<*, *, *>? = null
  val trailingContent: kotlin.jvm.functions.Function2<*, *, *>? = trailingContent
  val spacing: Float = defaultSlotSpacing
  val padding: z.j0_2 = padding

  override fun invoke(scope: z.v_2, composer: S.o_2, changed: Int) {
    // Nothing changed and the composer can skip: keep the previous content
    if ((changed and 0x11) == 16 && (composer as S.u_2).A()) {
      (composer as S.u_2).P()
    } else {
      // scope is unused and 0 is passed as the mask. For example, changed 0x10 skips only when A()
      // is true, while 0x11 or 0x01 always reach this call.
      TextFieldSlots(content, style, leadingContent, middleContent, trailingContent, spacing, padding, composer, 0)
    }
  }
}
