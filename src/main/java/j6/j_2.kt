package j6

/**
 * The item content of the lists app/ui4's ScopeBlockLambda lays out (kind 5: its kind 8's items; kind 7: a group's
 * entries), by the list: no file of the first commit holds what an item draws, so it throws.
 */
class j_2(val kind: Int, val list: List<*>) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) =
        throw UnsupportedOperationException("j6.j_2: the items of ScopeBlockLambda's lists are not in the first commit")
}
