/*
 * Upgrades a Realm database across schema versions one step at a time during automatic migration.
 * migrate reads the old and new schema versions and runs one when branch per version, so a jump
 * from 0 to 3 runs the 0, 1 and 2 branches in that order. Version 0 runs per-class enumerate
 * steps, copies user data objects from the old realm onto matching new series, movies and
 * channels, then deletes whole classes. Versions 2 and 3 inspect property types in the old schema
 * before enumerating, and an unhandled version aborts with MigrationException.
 */
package app.realm.migration

import V8.h_2
import database.DoesISO3166CodeExist
import errors.MigrationException
import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmPlayback
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.getValue
import io.realm.kotlin.migration.AutomaticSchemaMigration

class RealmSchemaMigration : AutomaticSchemaMigration {
    override fun migrate(context: AutomaticSchemaMigration.MigrationContext) {
        val oldRealm = context.oldRealm
        var version = oldRealm.schemaVersion()
        val newRealm = context.newRealm

        val newVersion = newRealm.schemaVersion()

        // Each pass handles the step from version to version + 1; when the old version is not
        // below the new one, no branch runs.
        while (version < newVersion) {
            when (version) {
                0L -> {
                    // Enumerations run in the listed order, each visiting every object of the
                    // named class; RealmRefreshPreferences is visited twice, by STEP_4 and then
                    // STEP_5.
                    context.enumerate("RealmEpgSource", RealmMigrationStep.STEP_2)
                    context.enumerate("RealmCategory", RealmMigrationStep.STEP_3)
                    context.enumerate("RealmRefreshPreferences", RealmMigrationStep.STEP_4)
                    context.enumerate("RealmRefreshPreferences", RealmMigrationStep.STEP_5)
                    context.enumerate("RealmPlaylist", CloudPreferencesMigration)
                    context.enumerate("RealmChannel", RealmMigrationStep.STEP_6)
                    context.enumerate("RealmMovie", RealmMigrationStep.STEP_7)
                    context.enumerate("RealmSeries", RealmMigrationStep.STEP_8)
                    context.enumerate("RealmGroup", ChannelGroupMigration)

                    // TRUEPREDICATE matches every object, so all old series user data is read from
                    // the old realm and copied onto new RealmSeries objects.
                    val seriesUserDataList = oldRealm.query("RealmSeriesUserData", "TRUEPREDICATE").find()

                    (0..<seriesUserDataList.size).forEach {
                        val seriesUserData = seriesUserDataList[it]

                        val internalSeriesId = seriesUserData.getValue<String>("internal_series_id")

                        // The lookup by internal_id takes the first match; user data whose series
                        // is absent from the new realm is dropped.
                        newRealm.query("RealmSeries", "internal_id == $0", internalSeriesId)
                            .first().find()?.let { series ->
                                val favoriteData = seriesUserData.getObject("favorite_data")
                                val visibility = seriesUserData.getObject("visibility")

                                // Favorite data is written only when present, so otherwise the
                                // series keeps its current favorite_data; the old date_ms field
                                // becomes date.
                                if (favoriteData != null) {
                                    series.set(
                                        "favorite_data",
                                        DynamicMutableRealmObject.create(
                                            "RealmFavorite",
                                            mapOf(
                                                "date" to favoriteData.getValue<Long>("date_ms"),
                                                "is_favorite" to favoriteData.getValue<Boolean>("is_favorite"),
                                            )
                                        ),
                                    )
                                }

                                // Hidden only when a visibility object exists and says not
                                // visible: no visibility gives false, and is_visible false gives
                                // true.
                                val is_hidden = visibility != null && !visibility.getValue<Boolean>("is_visible")

                                series.set("is_hidden", is_hidden)
                            }
                    }

                    val movieUserDataList = oldRealm.query("RealmMovieUserData", "TRUEPREDICATE").find()

                    (0..<movieUserDataList.size).forEach {
                        val movieUserData = movieUserDataList[it]

                        val internalMovieId = movieUserData.getValue<String>("internal_movie_id")

                        val visibility = movieUserData.getObject("visibility")

                        val is_hidden = visibility != null && !visibility.getValue<Boolean>("is_visible")

                        newRealm.query("RealmMovie", "internal_id == $0", internalMovieId)
                            .first().find()?.let { movie ->
                                val playback = movieUserData.getObject("playback")?.let {
                                    DynamicMutableRealmObject.create(
                                        "RealmPlayback",
                                        mapOf(
                                            "date" to it.getValue<Long>("date_ms"),
                                            "duration_ms" to it.getValue<Long>("duration_ms"),
                                            "position_ms" to it.getValue<Long>("position_ms"),
                                            "is_deleted" to it.getValue<Boolean>("is_deleted"),
                                        )
                                    )
                                }

                                val favoriteData = movieUserData.getObject("favorite_data")?.let {
                                    DynamicMutableRealmObject.create(
                                        "RealmFavorite",
                                        mapOf(
                                            "date" to it.getValue<Long>("date_ms"),
                                            "is_favorite" to it.getValue<Boolean>("is_favorite"),
                                        )
                                    )
                                }

                                // Unlike the series and channel copies, all three fields are set
                                // unconditionally, so a missing old playback or favorite writes
                                // null.
                                movie.set("playback", playback)
                                movie.set("favorite_data", favoriteData)
                                movie.set("is_hidden", is_hidden)
                            }
                    }

                    val episodeUserDataList = oldRealm.query("RealmEpisodeUserData", "TRUEPREDICATE").find()

                    (0..<episodeUserDataList.size).forEach {
                        val episodeUserData = episodeUserDataList[it]

                        val internalEpisodeId = episodeUserData.getValue<String>("internal_episode_id")
                        val internalSeriesId = episodeUserData.getValue<String>("internal_series_id")

                        // Episode user data without a playback is skipped entirely.
                        val playbackData = episodeUserData.getObject("playback") ?: return@forEach

                        newRealm.query("RealmSeries", "internal_id == $0", internalSeriesId).first().find()?.let { series ->
                            run {
                                // Episode playbacks are keyed by internal_episode_id in the
                                // series' playbacks dictionary; a repeated episode id overwrites
                                // the earlier entry.
                                val playbacks = series.getObjectDictionary("playbacks")

                                val playback = DynamicMutableRealmObject.create(
                                    "RealmPlayback",
                                    mapOf(
                                        "date" to playbackData.getValue<Long>("date_ms"),
                                        "duration_ms" to playbackData.getValue<Long>("duration_ms"),
                                        "position_ms" to playbackData.getValue<Long>("position_ms"),
                                        "is_deleted" to playbackData.getValue<Boolean>("is_deleted"),
                                    )
                                )

                                playbacks[internalEpisodeId] = playback

                                // Deleted playbacks are still stored in the dictionary but are
                                // never considered for latest_playback.
                                if (playback.getValue<Boolean>("is_deleted")) {
                                    return@run
                                }

                                // The newest non-deleted episode playback becomes the series' latest playback
                                val latestPlayback = series.getObject("latest_playback")

                                // Ties go to the record processed later: an existing date of 1000
                                // is replaced by a new 1000 but not by 999. A separate object is
                                // built from the same old data rather than reusing the one put in
                                // the dictionary.
                                if (latestPlayback == null || playback.getValue<Long>("date") >= latestPlayback.getValue<Long>("date")) {
                                    series.set(
                                        "latest_playback",
                                        DynamicMutableRealmObject.create(
                                            "RealmPlayback",
                                            mapOf(
                                                "date" to playbackData.getValue<Long>("date_ms"),
                                                "duration_ms" to playbackData.getValue<Long>("duration_ms"),
                                                "position_ms" to playbackData.getValue<Long>("position_ms"),
                                                "is_deleted" to playbackData.getValue<Boolean>("is_deleted"),
                                            )
                                        ),
                                    )
                                }
                            }
                        }
                    }

                    val channelUserDataList = oldRealm.query("RealmChannelUserData", "TRUEPREDICATE").find()

                    (0..<channelUserDataList.size).forEach {
                        val channelUserData = channelUserDataList[it]

                        val internalChannelId = channelUserData.getValue<String>("internal_channel_id")

                        // Channel user data without a matching channel in the new realm is
                        // ignored.
                        newRealm.query("RealmChannel", "internal_id == $0", internalChannelId).first().find()?.let { channel ->
                            run {
                                val playback = channelUserData.getObject("playback")
                                val favoriteData = channelUserData.getObject("favorite_data")

                                // Playback and favorite are each set only when present, renaming
                                // date_ms to date as for series and movies.
                                if (playback != null) {
                                    channel.set(
                                        "playback",
                                        DynamicMutableRealmObject.create(
                                            "RealmPlayback",
                                            mapOf(
                                                "date" to playback.getValue<Long>("date_ms"),
                                                "duration_ms" to playback.getValue<Long>("duration_ms"),
                                                "position_ms" to playback.getValue<Long>("position_ms"),
                                                "is_deleted" to playback.getValue<Boolean>("is_deleted"),
                                            )
                                        ),
                                    )
                                }

                                if (favoriteData != null) {
                                    channel.set(
                                        "favorite_data",
                                        DynamicMutableRealmObject.create(
                                            "RealmFavorite",
                                            mapOf(
                                                "date" to favoriteData.getValue<Long>("date_ms"),
                                                "is_favorite" to favoriteData.getValue<Boolean>("is_favorite"),
                                            )
                                        ),
                                    )
                                }
                            }
                        }
                    }

                    // Removes every RealmEpisode object from the new realm; the user data copy
                    // above writes only into series, not episodes.
                    newRealm.delete("RealmEpisode")

                    // Each element returned by DoesISO3166CodeExist that has a simpleName names a
                    // class whose objects are all deleted; elements without a simple name are
                    // skipped.
                    DoesISO3166CodeExist().forEach {
                        it.simpleName?.let { name ->
                            newRealm.delete(name)
                        }
                    }

                }
                // Versions 1 and 4 change no data but still need branches, since otherwise the
                // else case would abort the migration.
                1L -> {}
                2L -> {
                    // STEP_1 runs only when the old schema has RealmChannelProviderData with an
                    // internal_categories property whose type is h_2 and nullable; in every other
                    // case this step changes nothing.
                    oldRealm.schema()["RealmChannelProviderData"]?.let { schema ->
                        val property = schema["internal_categories"]

                        if (property != null) {
                            val kind = property.type

                            if (kind is h_2) {
                                if (kind.isNullable) {
                                    context.enumerate("RealmChannelProviderData", RealmMigrationStep.STEP_1)
                                }
                            }
                        }
                    }
                }
                3L -> {
                    // STEP_9 runs only when the old schema's RealmPlaylist has an epg_sources
                    // property whose type is V8.a.
                    oldRealm.schema()["RealmPlaylist"]?.let { schema ->
                        val property = schema["epg_sources"]

                        if (property != null) {
                            val kind = property.type

                            if (kind is V8.a) {
                                context.enumerate("RealmPlaylist", RealmMigrationStep.STEP_9)
                            }
                        }
                    }
                }
                4L -> {}
                else -> throw MigrationException(cause = null, message = "No case found for version $version->${version + 1}")
            }

            // Incremented after each branch so the loop ends once version reaches newVersion.
            version++
        }
    }
}
