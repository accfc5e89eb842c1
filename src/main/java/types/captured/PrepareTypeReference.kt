/*
 * Wraps a receiver as a one-argument Kotlin function reference to prepareType on
 * CatalogRepository. It reports that function's name, owning class and JVM signature to
 * reflection, and each call forwards the argument to the receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package types.captured

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import typemodel.KotlinTypeMarker

class PrepareTypeReference(arity: Int, receiver: Any?) : FunctionReference(arity, receiver),
    Function1<KotlinTypeMarker, Any?> {
    override val name: String
        get() = "prepareType"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CatalogRepository::class.java)
    }

    override fun getSignature(): String {
        return "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;"
    }

    /**
     * The receiver is cast on every call, so a receiver that is not a CatalogRepository throws
     * ClassCastException here.
     */
    override fun invoke(p0: KotlinTypeMarker): Any? {
        return (this.receiver as CatalogRepository).prepareType(p0)
    }
}
