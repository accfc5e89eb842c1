/*
 * A shared single-argument function that returns whatever it receives, unchanged.
 */
package app.ui4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PassThroughLambda(kind: Int) : Lambda<Any?>(kind), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = p1

  companion object {
    @JvmField val instance = PassThroughLambda(1)
  }
}
