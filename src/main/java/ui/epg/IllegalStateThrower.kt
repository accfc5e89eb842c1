/*
 * Always throws IllegalStateException when invoked, whichever instance is used.
 */
package ui.epg

class IllegalStateThrower(val switchIndex: Int) : () -> Any? {
    override fun invoke(): Nothing = throw IllegalStateException("")
    companion object {
        @JvmField
        val FIRST = IllegalStateThrower(0)
        @JvmField
        val SECOND = IllegalStateThrower(1)
    }
}
