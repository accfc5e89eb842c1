package app.ui4

import kotlin.jvm.internal.Lambda

class ValueLambda(
  @JvmField val mode: Any?,
  @JvmField val kind: Int, // 0 = equality with mode, otherwise returns mode for any index
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Kinds other than 0 ignore the index apart from requiring a Number and always return mode.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> p1 == mode
    1 -> {
      (p1 as Number).toInt()
      mode
    }
    else -> {
      (p1 as Number).toInt()
      mode
    }
  }
}
