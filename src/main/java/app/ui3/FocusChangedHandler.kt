/*
 * Reacts to focus changes. When focus is lost while pressedState holds true, it passes a new
 * FocusLostCoroutine for interactionSource and press, along with scope, to W6.h_2.G0. Gaining
 * focus, or losing it while not pressed, does nothing.
 */
package app.ui3

class FocusChangedHandler(val scope: Ca.H_2, pressedState: S.z1_2, val interactionSource: y.l_2, val press: y.n_2, val variant: Int) : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<j0.w_2, kotlin.Unit> {
  val pressedState: S.z1_2 = pressedState

  // Releases a pending press when the focus is lost
  fun onFocusChanged(focusState: j0.w_2) {
    when (variant) {
      0 -> {
        // pressedState is read but never cleared here; both casts fail with ClassCastException on
        // other types.
        if (!(focusState as j0.y_2).isFocused && pressedState.value as Boolean) {
          W6.h_2.G0(scope, null, null, FocusLostCoroutine(interactionSource, press, null), 3)
        }
      }

      else -> {
        if (!(focusState as j0.y_2).isFocused && pressedState.value as Boolean) {
          W6.h_2.G0(scope, null, null, FocusLostCoroutine(interactionSource, press, null), 3)
        }
      }
    }
  }

  /**
   * Both variants take the same path.
   */
  override fun invoke(focusState: j0.w_2) {
    when (variant) {
      0 -> onFocusChanged(focusState)

      else -> onFocusChanged(focusState)
    }
  }
}
