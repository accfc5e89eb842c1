/*
 * Calls target.s with the captured argument each time it is invoked.
 */
package app.ui5

import kotlin.jvm.internal.Lambda

class SubmitCallback(
    @JvmField val target: Ea.o_2,
    @JvmField val argument: Any?
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        target.s(argument)
    }
}
