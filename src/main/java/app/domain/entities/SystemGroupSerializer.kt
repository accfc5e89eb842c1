/*
 * Builds the sealed serializer for TrendingItem over Favorites, LatestGroup, PendingGroup and
 * Trending, four of the classes that GroupSerializer also handles. Classes and serializers are
 * matched by index, so both arrays must change together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object SystemGroupSerializer {
    /** This object, under the name the Java callers use. */
    @JvmField
    val instance: SystemGroupSerializer = this

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<TrendingItem> = SealedClassSerializer("fr.selleren.domain.entities.SystemGroup", TrendingItem::class, arrayOf(Favorites::class, LatestGroup::class, PendingGroup::class, Trending::class), arrayOf(FavoritesSerializer.INSTANCE, LatestGroupSerializer.INSTANCE, PendingGroupSerializer.INSTANCE, TrendingGroupSerializer.INSTANCE) as Array<KSerializer<out TrendingItem>>)
}
