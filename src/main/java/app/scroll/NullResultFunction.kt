/*
 * A function that returns null for any input, shared through NULL_FUNCTION.
 */
package app.scroll

class NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        val NULL_FUNCTION = NullResultFunction()
    }
}
