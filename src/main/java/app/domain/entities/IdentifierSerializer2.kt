/*
 * Supplies the sealed serializer for PlaylistValue, covering CategoryId and OneStreamId, as a
 * no-argument function so it can be passed to anything that expects a Function0. The built
 * serializer goes through Oa.b_2.of before it is returned.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlin.jvm.functions.Function0
import kotlinx.serialization.SealedClassSerializer

object IdentifierSerializer2 : Function0<KSerializer<PlaylistValue>> {
    /** This object, under the name the Java callers use. */
    @JvmField
    val instance: IdentifierSerializer2 = this

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<PlaylistValue> = Oa.b_2.of(SealedClassSerializer("fr.selleren.domain.entities.Identifier.Value", PlaylistValue::class, arrayOf(CategoryId::class, OneStreamId::class), arrayOf(XtreamIdSerializer.INSTANCE as KSerializer<CategoryId>, OneStreamIdSerializer.INSTANCE as KSerializer<OneStreamId>)))
}
