/*
 * Defines a Realm-stored playlist record keyed by uuid, whose snake_case column names come from
 * PersistedName while Kotlin keeps camelCase.
 */
package fr.selleren.database.tables

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

open class RealmPlaylist : RealmObject {

	/**
	 * Every object needs a distinct uuid set before insert, since Realm rejects duplicate primary
	 * keys.
	 */
	@PrimaryKey
	var uuid: String = ""

	var url: String = ""

	@PersistedName("account_name")
	var accountName: String = ""

	var type: String = "Xtream"

	@PersistedName("cloud_sync_preferences")
	var cloudSyncPreferences: RealmCloudSyncPreferences? = null

	@PersistedName("refresh_preferences")
	var refreshPreferences: RealmRefreshPreferences? = RealmRefreshPreferences()

	@PersistedName("expiration_date")
	var expirationDate: Long = 0

	@PersistedName("allowed_output_formats")
	var allowedOutputFormats: RealmList<String> = realmListOf()

	@PersistedName("epg_source")
	var epgSource: String? = null

	@PersistedName("time_zone_id")
	var timeZoneId: String = ""

	@PersistedName("prefer_hls")
	var preferHls: Boolean = false
}
