/*
 * Supplies the kotlinx serializer for AuthorizationStatus, built under a fixed serial name, so
 * constants encode by name. The file-level suppression allows calling createSimpleEnumSerializer,
 * which the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cloud.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object AuthorizationStatusValues : () -> KSerializer<AuthorizationStatus> {
    /** This object, under the name the Java callers use. */
    @JvmField
    val instance: AuthorizationStatusValues = this

    /**
     * The built serializer goes through Oa.b_2.of before it is returned.
     */
    override fun invoke(): KSerializer<AuthorizationStatus> = Oa.b_2.of(createSimpleEnumSerializer("fr.selleren.domain.entities.nextv_cloud.PremiumEntities.AuthorizationStatus", AuthorizationStatus.values()))
}
