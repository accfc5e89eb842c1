/*
 * Maps key events whose codes are in pressKeyCodes to press interactions and callbacks. A key down
 * with repeat count 0 emits press via KeyDownCoroutine. The first repeat, if onLongPress is set,
 * marks longPressed, releases via KeyRepeatCoroutine and calls onLongPress. A key up either
 * releases via KeyUpCoroutine and calls onClick, or, after a long press, only clears longPressed,
 * so onClick is skipped and no second release is emitted.
 */
package app.ui3

import android.view.KeyEvent

class KeyEventHandler(val scope: Ca.H_2, val onLongPress: (() -> kotlin.Unit)?, val onClick: (() -> kotlin.Unit)?, val interactionSource: y.l_2, val press: y.n_2, val longPressed: S.p0_2, val variant: Int) : kotlin.jvm.internal.Lambda<kotlin.Boolean>(1), kotlin.jvm.functions.Function1<v0.b_2, kotlin.Boolean> {
  /**
   * Every event with a matching key code returns true, whatever its action or repeat count, so
   * such keys are consumed even when nothing happens; all other keys return false.
   */
  fun onKeyEvent(event: KeyEvent): kotlin.Boolean {
    when (variant) {
      0 -> {
        if (pressKeyCodes.contains(event.keyCode)) {
          when (event.action) {
            0 -> {
              when (event.repeatCount) {
                // Repeat counts of 2 and up match no branch, so onLongPress fires once per hold.
                0 -> {
                  W6.h_2.G0(scope, null, null, KeyDownCoroutine(interactionSource, press, null), 3)
                }
                // The first repeat of a held key counts as a long press
                1 -> {
                  // Without onLongPress, the held key stays pressed and its key up counts as a
                  // click.
                  if (onLongPress != null) {
                    longPressed.value = true
                    W6.h_2.G0(scope, null, null, KeyRepeatCoroutine(interactionSource, press, null), 3)
                    onLongPress.invoke()
                  }
                }
              }
            }
            1 -> {
              if (!(longPressed.value as kotlin.Boolean)) {
                W6.h_2.G0(scope, null, null, KeyUpCoroutine(interactionSource, press, null), 3)
                if (onClick != null) {
                  onClick.invoke()
                }
              } else {
                longPressed.value = false
              }
            }
          }
          return true
        }
        return false
      }

      else -> {
        if (pressKeyCodes.contains(event.keyCode)) {
          when (event.action) {
            0 -> {
              when (event.repeatCount) {
                0 -> {
                  W6.h_2.G0(scope, null, null, KeyDownCoroutine(interactionSource, press, null), 3)
                }
                1 -> {
                  if (onLongPress != null) {
                    longPressed.value = true
                    W6.h_2.G0(scope, null, null, KeyRepeatCoroutine(interactionSource, press, null), 3)
                    onLongPress.invoke()
                  }
                }
              }
            }
            1 -> {
              if (!(longPressed.value as kotlin.Boolean)) {
                W6.h_2.G0(scope, null, null, KeyUpCoroutine(interactionSource, press, null), 3)
                if (onClick != null) {
                  onClick.invoke()
                }
              } else {
                longPressed.value = false
              }
            }
          }
          return true
        }
        return false
      }
    }
  }

  override fun invoke(event: v0.b_2): kotlin.Boolean {
    return when (variant) {
      0 -> onKeyEvent(event.a)

      else -> onKeyEvent(event.a)
    }
  }
}
