package S6

/**
 * A group of the list app/ui4's ScopeBlockLambda lays out (its last kind), as the lambda reads it: its key (`a`,
 * the header's) and its entries' keys (`c`). Nothing else of it is read, and no file of the first commit makes one.
 */
class i_2(@JvmField val a: Any, @JvmField val c: List<*>)
