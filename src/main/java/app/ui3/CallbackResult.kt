/*
 * Wraps a nullable no-argument callback and uses the variant to choose what a call returns: the
 * callback's raw result, that result cast to a list or Boolean, or a Boolean saying whether it
 * ran.
 */
package app.ui3

class CallbackResult(
    @JvmField val callback: Function0<*>?,
    @JvmField val variant: Int,
) : () -> Any? {

    // Runs the callback and reports whether there was one to run.
    fun runCallback(): Boolean? {
        when (variant) {
            2, 9 -> {
                callback!!.invoke()
                return true
            }
            7 -> return callback!!.invoke() as Boolean?
            else -> {
                // Variants other than 2, 7 and 9 reach this branch, so a null callback yields
                // false here instead of throwing.
                return if (callback != null) {
                    callback.invoke()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun invoke(): Any? {
        return when (variant) {
            4, 5 -> callback!!.invoke()
            6 -> app.flow3.I_2(callback!!.invoke() as List<*>?)
            8 -> callback!!.invoke() as List<*>?
            else -> runCallback()
        }
    }
}
