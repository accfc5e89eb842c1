package V6

/**
 * The key (`b`) and content type (`c`) functions of a group's entries that app/ui4's ScopeBlockLambda lays out under
 * the group's header (its last kind): no file of the first commit holds them or the entries, so they throw.
 */
class i_2 private constructor(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any =
        throw UnsupportedOperationException("V6.i_2: the key and content type of ScopeBlockLambda's group entries are not in the first commit")

    companion object {
        @JvmField
        val b = i_2(0)

        @JvmField
        val c = i_2(1)
    }
}
