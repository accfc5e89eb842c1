/*
 * Models a captured type projection as a non-denotable type constructor with no descriptor and no
 * parameters. Supertypes are computed lazily from a DispatchLambda bound to this instance. Calling
 * refine yields a new instance over the refined projection that points back at the root original,
 * so equality and hashing treat all refined copies of one root as the same type.
 */
package types.captured

import app.core.DispatchLambda
import builtins.BuiltIns
import descriptors.Classifier
import descriptors.TypeParameter
import functions.RefinementLambda
import inference.ProjectionTypeConstructor
import typesystem.TypeProjection
import typesystem.TypeValue
import util.Helpers

class CapturedType(
    override val projection: TypeProjection,
    var refinement: Function0<*>? = null,
    val original: CapturedType? = null,
    val typeParameter: TypeParameter? = null
) : ProjectionTypeConstructor {
    /**
     * With PUBLICATION mode, racing threads may each run the initializer, but every caller sees
     * the first value stored.
     */
    private val lazySupertypes: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, DispatchLambda(this, 6))

    override fun getDeclarationDescriptor(): Classifier? {
        return null
    }

    /**
     * A null lazy value yields an empty collection.
     */
    override fun getSupertypes(): Collection<TypeValue> {
        @Suppress("UNCHECKED_CAST")
        val list = lazySupertypes.value as List<TypeValue>?
        return list ?: emptyList()
    }

    override fun isDenotable(): Boolean {
        return false
    }

    /**
     * A refinement function is attached only if this instance already has one; a root passes
     * itself as the copy's original, so copies never chain.
     */
    fun refine(kotlinTypeRefiner: KotlinTypeRefiner): CapturedType {
        val refinedProjection = projection.refine(kotlinTypeRefiner)
        val function0 = if (refinement != null) RefinementLambda(11, this, kotlinTypeRefiner) else null
        val capturedType = original ?: this
        return CapturedType(refinedProjection, function0, capturedType, typeParameter)
    }

    // Two captured types are equal when they stem from the same original.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class must match, so a subclass instance is never equal to a CapturedType.
        if (CapturedType::class.java != other?.javaClass) {
            return false
        }
        other as CapturedType
        // Compares roots by identity: two copies of one root are equal, while two separately built
        // roots differ.
        val capturedType = original ?: this
        val capturedType2 = other.original ?: other
        return capturedType === capturedType2
    }

    override fun getParameters(): List<TypeParameter> {
        return emptyList()
    }

    /**
     * A copy takes its original's hash to match equals; a root uses the default Any hash.
     */
    override fun hashCode(): Int {
        val capturedType = original
        return capturedType?.hashCode() ?: super.hashCode()
    }

    override fun getBuiltIns(): BuiltIns {
        val type = projection.type
        return Helpers.builtInsOf(type)
    }

    override fun toString(): String {
        return "CapturedType($projection)"
    }
}
