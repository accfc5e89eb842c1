/*
 * Lazily supplies a set of member names: kind 0 joins the function proto names with the
 * non-declared function names, and any other kind does the same for properties and variables.
 */
package app.core

import colls.SetFunctions

class KeysetSupplier(
    val first: ProtoIndex,
    val second: MemberScopeData,
    val kind: Int,
) : () -> Set<Any?> {
    override fun invoke(): Set<Any?> = when (kind) {
        0 -> {
            val index = first
            val scope = second
            SetFunctions.plus(index.functionProtos.keys, scope.nonDeclaredFunctionNames() as Iterable<Any?>)
        }
        else -> {
            val index = first
            val scope = second
            SetFunctions.plus(index.propertyProtos.keys, scope.nonDeclaredVariableNames() as Iterable<Any?>)
        }
    }
}
