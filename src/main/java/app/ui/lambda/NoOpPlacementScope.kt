/*
 * Gives a one-argument function that ignores its argument and returns Unit; the three shared
 * instances differ only in the tag stored at construction.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class NoOpPlacementScope : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val tag: Int

    companion object {
        @JvmField val NOOP_FIRST = NoOpPlacementScope(0)
        @JvmField val NOOP_SECOND = NoOpPlacementScope(1)
        @JvmField val NOOP_THIRD = NoOpPlacementScope(2)
    }

    constructor(tag: Int) : super(1) {
        this.tag = tag
    }

    override fun invoke(arg: Any?): Any? = Unit
}
