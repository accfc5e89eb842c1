/*
 * Zero-argument function that always answers false; the three shared instances differ only in
 * kind.
 */
package app.ui.playback

class ConstFalseSupplier(private val kind: Int) : Function0<Boolean> {
    companion object {
        val FALSE_FIRST = ConstFalseSupplier(0)
        val FALSE_SECOND = ConstFalseSupplier(1)
        val FALSE_THIRD = ConstFalseSupplier(2)
    }

    override fun invoke(): Boolean = false
}
