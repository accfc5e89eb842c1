package V6

import S6.i_2

/**
 * A group's header, the item content app/ui4's ScopeBlockLambda puts before the group's entries (its index and
 * group): no file of the first commit holds what it draws, so it throws.
 */
class h_2(val index: Int, val group: i_2) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        throw UnsupportedOperationException("V6.h_2: the group header of ScopeBlockLambda's list is not in the first commit")
}
