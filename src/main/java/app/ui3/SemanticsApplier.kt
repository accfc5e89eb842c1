/*
 * Serves as a one-argument callback in two roles. Variants 0 and 1 register click and long-click
 * semantics actions that run the stored callbacks through CallbackResult. Variant 2 builds a
 * Z2.m_2 listener, adds it to controller.F and returns a u.U_2 holding the controller and
 * listener. The callback field holds onClick or the controller, and the items field holds
 * onLongClick or the list.
 */
package app.ui3

class SemanticsApplier private constructor(
    @JvmField val variant: Int,
    @JvmField val callback: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val items: Any?,
) : (Any?) -> Any? {

    constructor(controller: Y2.n_2?, items: List<*>?, enabled: Boolean) : this(2, controller, enabled, items)

    constructor(
        enabled: Boolean,
        onClick: Function0<*>?,
        onLongClick: Function0<*>?,
        variant: Int,
    ) : this(variant, onClick, enabled, onLongClick)

    // Registers the click and long click actions and marks the node disabled when needed.
    fun applySemantics(semantics: I0.x_2) {
        when (variant) {
            0 -> {
                // CallbackResult variants 0 and 1 both reach runCallback's default case, so a null
                // callback makes its action return false.
                val invocation = CallbackResult(callback as Function0<*>?, 0)
                val properties = I0.u_2.a
                val clickKey = I0.h_2.b
                val clickAction = I0.a(null, invocation)
                val configuration = semantics as I0.i_2
                configuration.i(clickKey, clickAction)
                val longInvocation = CallbackResult(items as Function0<*>?, 1)
                configuration.i(I0.h_2.c, I0.a(null, longInvocation))
                if (!enabled) {
                    I0.u_2.e(semantics)
                }
            }
            else -> {
                // With variant 9, onClick must be non-null and the action returns true. With
                // variant 10, a null onLongClick returns false.
                val invocation = CallbackResult(callback as Function0<*>?, 9)
                val properties = I0.u_2.a
                val clickKey = I0.h_2.b
                val clickAction = I0.a(null, invocation)
                val configuration = semantics as I0.i_2
                configuration.i(clickKey, clickAction)
                val longInvocation = CallbackResult(items as Function0<*>?, 10)
                configuration.i(I0.h_2.c, I0.a(null, longInvocation))
                if (!enabled) {
                    I0.u_2.e(semantics)
                }
            }
        }
    }

    override fun invoke(semantics: Any?): Any? {
        when (variant) {
            0, 1 -> {
                applySemantics(semantics as I0.x_2)
                return Unit
            }
            else -> {
                // The argument is only cast; its value is not used.
                semantics as S.V_2
                val listeners = items as List<*>?
                val controller = callback as Y2.n_2
                val listener = Z2.m_2(controller, listeners, enabled)
                controller.F.a(listener)
                return u.U_2(8, controller, listener)
            }
        }
    }
}
