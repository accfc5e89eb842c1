/*
 * Builds the migrated playlist from the old one. Each step reads a value from p1 and hands it to
 * p2.n together with its new property name. Only two values are derived: the account type, taken
 * from the id prefix, and the embedded cloud-sync object that e_2 builds from the old nested
 * preferences. A null p2 ends the call before anything is read.
 */
package app.realm.migration

import J8.e_2
import io.realm.kotlin.dynamic.DynamicMutableRealmObject

/**
 * Migrates a playlist: copies id and name to `uuid` and `account_name`, derives the account
 * type from the id prefix, embeds the old `cloud_preferences` object as
 * `cloud_sync_preferences`, and copies the expiration date, time zone and allowed output
 * formats.
 */
object CloudPreferencesMigration : Function2<H8.a, DynamicMutableRealmObject?, Unit> {
    override fun invoke(
        p1: H8.a,
        p2: DynamicMutableRealmObject?,
    ) {
        if (p2 == null) {
            return
        }
        // Both casts throw if the old object holds null for id or name, and they run before any
        // value reaches p2.
        val id = p1.r("id", String::class) as String
        val name = p1.r("name", String::class) as String
        val cloudPreferences = p1.e("cloud_preferences")
        val preferencesId = if (cloudPreferences != null) {
            e_2(
                "RealmCloudSyncPreferences",
                mapOf(
                    "enabled" to cloudPreferences.r("enabled", Boolean::class),
                    "latest_sync_date" to cloudPreferences.r("latest_sync_date_ms", Long::class),
                    "user_id" to cloudPreferences.r("user_id", String::class),
                ),
            )
        } else {
            null
        }
        // The check is case-sensitive: "1S_42" gives OneStream, while "1s_42" or "42" gives
        // Xtream.
        val type = if (id.startsWith("1S_", false)) "OneStream" else "Xtream"
        p2.n(
            id,
            "uuid",
        )
        p2.n(
            name,
            "account_name",
        )
        p2.n(
            type,
            "type",
        )
        p2.n(
            preferencesId,
            "cloud_sync_preferences",
        )
        p2.n(
            p1.r(
                "expiration_date_ms",
                Long::class,
            ),
            "expiration_date",
        )
        p2.n(
            p1.B(
                "timezone",
                String::class,
            ),
            "time_zone_id",
        )
        val formats = p1.u("allowed_output_formats", String::class)
        p2.z(
            "allowed_output_formats",
            String::class,
        ).addAll(formats)
    }
}
