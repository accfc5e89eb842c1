/*
 * Supplies the kotlinx serializer for ContentType under a fixed serial name. The file-level
 * suppression allows calling the library-internal createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cloud.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object ContentTypeValues : () -> KSerializer<ContentType> {
    /** This object, under the name the Java callers use. */
    @JvmField
    val instance: ContentTypeValues = this

    /**
     * Each call wraps a newly built serializer with Oa.b_2.of.
     */
    override fun invoke(): KSerializer<ContentType> = Oa.b_2.of(createSimpleEnumSerializer("fr.selleren.domain.entities.nextv_cloud.SyncEntities.ContentType", ContentType.values()))
}
