/*
 * Returns M.a on every call, as a fixed no-argument value supplier.
 */
package app.callbacks

object DefaultValueProvider : Function0<Any> {
    override fun invoke(): Any = M.a
}
