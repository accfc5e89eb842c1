// Stand-ins for kotlin-reflect's deserialized member scope (kotlin-reflect is not on the class path) as
// app/core's KeysetSupplier reads it: the class's own function and property protos by name
// (ProtoIndex, its OptimizedImplementation) and the names the scope adds from outside them
// (MemberScopeData, DeserializedMemberScope).
package app.core

class ProtoIndex(
    val functionProtos: Map<Any?, Any?>,
    val propertyProtos: Map<Any?, Any?>,
)

interface MemberScopeData {
    fun nonDeclaredFunctionNames(): Set<Any?>

    fun nonDeclaredVariableNames(): Set<Any?>
}
