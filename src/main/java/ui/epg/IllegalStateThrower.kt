package ui.epg

class IllegalStateThrower(val switchIndex: Int) : () -> Any? {
    /**
     * Throws whenever invoked, whatever index it was built with.
     */
    override fun invoke(): Nothing = throw IllegalStateException("")
    companion object {
        val FIRST = IllegalStateThrower(0)
        val SECOND = IllegalStateThrower(1)
    }
}
