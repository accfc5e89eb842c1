/*
 * Shared no-argument callback exposed as INSTANCE; calling it only returns Unit.
 */
package app.ui3

class UnitCallback(arity: Int) : () -> Unit {
    // Does nothing.
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitCallback(0)
    }
}
