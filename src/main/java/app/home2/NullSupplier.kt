/*
 * A shared function object that returns null on every call.
 */
package app.home2

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
