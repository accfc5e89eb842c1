@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cloud.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The serial name is pinned independent of this package; constants serialize by their
 * names, so renaming one changes the format.
 */
object PlatformValues : () -> KSerializer<Platform> {
    /** This object, under the name the Java callers use. */
    @JvmField
    val instance: PlatformValues = this

    override fun invoke(): KSerializer<Platform> = Oa.b_2.of(createSimpleEnumSerializer("fr.selleren.domain.entities.nextv_cloud.SyncEntities.Platform", Platform.values()))
}
