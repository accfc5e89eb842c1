/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.permission

object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
