/*
 * Builds the sealed serializer for Group across its six subclasses. Each class in the first array
 * is paired by index with the serializer at the same index in the second, so both arrays must keep
 * the same order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object GroupSerializer {

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Group> = SealedClassSerializer("fr.selleren.domain.entities.Group", Group::class, arrayOf(CategoryItem::class, UserGroup::class, Favorites::class, LatestGroup::class, PendingGroup::class, Trending::class), arrayOf(CategorySerializer.INSTANCE, UserGroupSerializer.INSTANCE, FavoritesSerializer.INSTANCE, LatestGroupSerializer.INSTANCE, PendingGroupSerializer.INSTANCE, TrendingGroupSerializer.INSTANCE) as Array<KSerializer<out Group>>)
}
