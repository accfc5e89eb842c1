/*
 * A suspend body that makes a copy of itself per call and, on its first step, emits a release
 * value built from press on interactionSource.
 */
package app.ui3

// Emits the release of the given press
class FocusLostCoroutine(val interactionSource: y.l_2, val press: y.n_2, completion: c9.e_2?) : e9.i_2(2, completion), kotlin.jvm.functions.Function2<Ca.H_2, c9.e_2, Any?> {
  /**
   * Holds 0 before the first step and 1 once the emit has started; any other value throws
   * IllegalStateException.
   */
  var label: Int = 0

  override fun create(value: Any?, completion: c9.e_2): c9.e_2 {
    return FocusLostCoroutine(interactionSource, press, completion)
  }

  override fun invoke(scope: Ca.H_2, completion: c9.e_2): Any? {
    return (create(scope, completion) as FocusLostCoroutine).invokeSuspend(kotlin.Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = d9.a.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        Q4.a.G0(result)
        val release = y.o_2(press)
        label = 1
        // label is already 1 here, so if the call suspends, the resumption runs branch 1 and
        // returns Unit without emitting again.
        if (interactionSource.a(release, this) == suspended) {
          return suspended
        }
      }
      1 -> {
        Q4.a.G0(result)
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return kotlin.Unit
  }
}
