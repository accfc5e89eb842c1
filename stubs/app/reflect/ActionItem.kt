// Stand-in for kotlin-reflect's annotation and constant loader storage (kotlin-reflect is not on the
// class path) as app/reflect's constant loaders read it: a class file's property constants, by the
// member's signature, as read from its Java-compiled (J) and its Kotlin (K) metadata.
package app.reflect

class ActionItem(
    private val constantsJ: Map<PropertyKey, Any?>,
    private val constantsK: Map<PropertyKey, Any?>,
) {
    fun getConstantsJ(): Map<PropertyKey, Any?> = constantsJ

    fun getConstantsK(): Map<PropertyKey, Any?> = constantsK
}

/** kotlin-reflect's MemberSignature: a member's name and JVM descriptor joined. */
data class PropertyKey(val signature: String)
