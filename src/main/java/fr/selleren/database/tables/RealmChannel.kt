package fr.selleren.database.tables

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A live channel of a playlist, with what the provider says about it and the user's data.
 */
class RealmChannel : RealmObject {
    @PrimaryKey
    @PersistedName("internal_id")
    var internalId: String = ""

    @PersistedName("provider_data")
    var providerData: RealmChannelProviderData? = null

    var playback: RealmPlayback? = null

    @PersistedName("favorite_data")
    var favoriteData: RealmFavorite? = null

    @PersistedName("is_hidden")
    var hidden: Boolean = false
}
