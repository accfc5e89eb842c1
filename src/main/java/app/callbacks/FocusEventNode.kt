/*
 * Keeps the requester pinned for a focused node. U repeats the SwitchLambda case 0 lookup and,
 * only while isFocused, calls b() on the stored requester and a() on the one found, then stores
 * it. s0 calls b() and clears the field.
 */
package app.callbacks

import kotlin.jvm.internal.Ref

public class FocusEventNode : e0.p_2(), C0.k_2, C0.y0_2 {
    public var focusRequester: C.Y_2? = null

    public var isFocused: Boolean = false

    override fun U() {
        // Looks the container up again and, while focused, moves the pin to it.
        val currentRequester = Ref.ObjectRef<Any?>()
        // Case 0 writes its lookup result into currentRequester, which is read back below.
        val iter = SwitchLambda(0, currentRequester, this)

        U6.U0_2.V0(this, iter)
        val requester = currentRequester.element as C.Y_2?
        if (isFocused) {
            val oldRequester = focusRequester
            if (oldRequester != null) {
                oldRequester.b()
            }

            requester?.a()
            focusRequester = requester
        }
    }

    override fun n0(): Boolean {
        return false
    }

    override fun s0() {
        val requester = focusRequester
        if (requester != null) {
            requester.b()
        }

        focusRequester = null
    }
}
