/*
 * Adapts a composable content lambda into a three-argument lambda. invoke ignores its scope and
 * flags and hands the composer to renderRow. renderRow builds a measure policy from z.l_2.a and a
 * fixed alignment, emits the caller's content, then adds a spacer of spacerSize. variant picks
 * between two branches that run the same steps and differ only in one integer constant passed
 * before content.
 */
package app.ui3

class BoxContentLambda(val variant: Int, val content: kotlin.jvm.functions.Function2<S.o_2, Int, Any?>?) : kotlin.jvm.internal.Lambda<kotlin.Unit>(3), kotlin.jvm.functions.Function3<app.ui4.M, S.o_2, Int, kotlin.Unit> {
  // Lays out the content in a row, followed by a spacer
  fun renderRow(composer: S.o_2) {
    // Passed as the Int argument to both the modifier's skippable content and the caller's
    // content.
    val zero = 0
    val alignment: e0.h_2 = e0.b_2.H
    val modifier = e0.n_2.b
    when (variant) {
      0 -> {
        val impl = composer as S.u_2
        impl.W(693286680)
        val measurePolicy: z.q0_2 = z.o0_2.b(z.l_2.a, alignment, impl, 0)
        impl.W(-1323940314)
        val compositeKeyHash = impl.P_2
        val locals: S.B0_2 = impl.n()
        val factory: C0.h_2 = C0.i_2.b
        val skippable: a0.p_2 = androidx.compose.ui.layout.a.f(modifier)
        // The composer's a must be an S.f_2; otherwise U6.U0_2.K0 is called and a
        // NullPointerException ends the render.
        if (impl.a !is S.f_2<*>) {
          U6.U0_2.K0()
          throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
          impl.m(factory)
        } else {
          impl.i0()
        }
        app.di.modules2.A_2.m0(impl, measurePolicy, C0.i_2.f)
        app.di.modules2.A_2.m0(impl, locals, C0.i_2.e)
        val setCompositeKeyHash: C0.g_2 = C0.i_2.g
        // compositeKeyHash was read before any of the setup, so r.t_2.n runs when impl.O is true
        // or when K() no longer matches that earlier value.
        if (impl.O || impl.K() != compositeKeyHash) {
          r.t_2.n(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        skippable.invoke(S.Y0_2(impl), impl, zero)
        impl.W(2058660585)
        impl.W(-1212512535)
        // A null content is skipped, so the row then holds the spacer alone.
        content?.invoke(impl, zero)
        impl.r(false)
        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.f_2.n(modifier, spacerSize), impl)
        impl.r(false)
        impl.r(true)
        impl.r(false)
        impl.r(false)
      }

      else -> {
        val impl = composer as S.u_2
        impl.W(693286680)
        val measurePolicy: z.q0_2 = z.o0_2.b(z.l_2.a, alignment, impl, 0)
        impl.W(-1323940314)
        val compositeKeyHash = impl.P_2
        val locals: S.B0_2 = impl.n()
        val factory: C0.h_2 = C0.i_2.b
        val skippable: a0.p_2 = androidx.compose.ui.layout.a.f(modifier)
        if (impl.a !is S.f_2<*>) {
          U6.U0_2.K0()
          throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
          impl.m(factory)
        } else {
          impl.i0()
        }
        app.di.modules2.A_2.m0(impl, measurePolicy, C0.i_2.f)
        app.di.modules2.A_2.m0(impl, locals, C0.i_2.e)
        val setCompositeKeyHash: C0.g_2 = C0.i_2.g
        if (impl.O || impl.K() != compositeKeyHash) {
          r.t_2.n(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        skippable.invoke(S.Y0_2(impl), impl, zero)
        impl.W(2058660585)
        // This constant is the only difference from the variant 0 branch.
        impl.W(-1212505079)
        content?.invoke(impl, zero)
        impl.r(false)
        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.f_2.n(modifier, spacerSize), impl)
        impl.r(false)
        impl.r(true)
        impl.r(false)
        impl.r(false)
      }
    }
  }

  override fun invoke(scope: app.ui4.M, composer: S.o_2, changed: Int) {
    when (variant) {
      0 -> renderRow(composer)

      else -> renderRow(composer)
    }
  }
}
