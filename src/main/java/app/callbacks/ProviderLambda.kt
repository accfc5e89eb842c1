/*
 * A zero-argument supplier that returns a new ScrollPosition for the captured index on every call.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda

class ProviderLambda(
    @JvmField val index: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return ScrollPosition(index)
    }
}
