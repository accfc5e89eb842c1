/*
 * Defines the persisted Realm record for one series: a primary-keyed object whose optional
 * references to provider data, details, favorite and latest playback, plus its episode playback
 * map and hidden flag, are stored together and read or written as one object.
 */
package fr.selleren.database.tables

import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

open class RealmSeries : RealmObject {

    /**
     * Realm rejects a second object with the same primary key, so each series needs a distinct id
     * before insertion.
     */
    @PrimaryKey
    @PersistedName("internal_id")
    var internalId: String = ""

    /**
     * PersistedName sets the stored field name, so the Kotlin property can be renamed without
     * changing the schema.
     */
    @PersistedName("provider_data")
    var providerData: RealmProviderData? = null

    var details: RealmDetails? = null

    @PersistedName("favorite_data")
    var favorite: RealmFavorite? = null

    @PersistedName("latest_playback")
    var latestPlayback: RealmPlayback? = null

    /**
     * Episode playbacks keyed by internal episode id.
     */
    var playbacks: RealmDictionary<RealmPlayback?> = realmDictionaryOf()

    @PersistedName("is_hidden")
    var hidden: Boolean = false
}


/**
 * Embedded Realm object with no persisted properties.
 */
open class RealmSeriesDetails : EmbeddedRealmObject
