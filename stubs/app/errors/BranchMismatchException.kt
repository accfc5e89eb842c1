// Stand-in for kotlin's NoWhenBranchMatchedException under the name app/home2's ListLoader throws on an impossible
// branch: the same as UnexpectedBranchException (its two ints the merged-constructor ids).
package app.errors

typealias BranchMismatchException = UnexpectedBranchException
