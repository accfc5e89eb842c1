package R6

/**
 * The key (`b`) and content type (`c`) functions of the list that app/ui4's ScopeBlockLambda lays out as a lazy
 * list's items (its kind 8): the list's items and these functions are in no file of the first commit, which names
 * them only there, so they throw.
 */
class i_2 private constructor(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any =
        throw UnsupportedOperationException("R6.i_2: the key and content type of ScopeBlockLambda's list are not in the first commit")

    companion object {
        @JvmField
        val b = i_2(0)

        @JvmField
        val c = i_2(1)
    }
}
