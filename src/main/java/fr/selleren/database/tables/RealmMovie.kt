package fr.selleren.database.tables

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A movie of a playlist, with what the provider says about it and the user's data.
 */
class RealmMovie : RealmObject {
    @PrimaryKey
    @PersistedName("internal_id")
    var internalId: String = ""

    @PersistedName("provider_data")
    var providerData: RealmProviderData? = null

    var details: RealmDetails? = null

    var playback: RealmPlayback? = null

    @PersistedName("favorite_data")
    var favorite: RealmFavorite? = null

    @PersistedName("is_hidden")
    var hidden: Boolean = false
}
