// Stand-in for a bucket of app helpers that the minifier merged under this name (it is not part of
// Firebase): only the members that the database start, the migration and the date formatting call.
package com.google.firebase.auth

import app.domain.entities.CategoryKey
import app.domain.entities.OneStreamId
import app.epg.DatabaseProperties
import app.realm.migration.RealmSchemaMigration
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmCategoryUserData
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmChannelProviderData
import fr.selleren.database.tables.RealmCloudSyncPreferences
import fr.selleren.database.tables.RealmDetails
import fr.selleren.database.tables.RealmEpgSource
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmEpisodeUserData
import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmGroupItem
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmMovieUserData
import fr.selleren.database.tables.RealmPlayback
import fr.selleren.database.tables.RealmPlaylist
import fr.selleren.database.tables.RealmProviderData
import fr.selleren.database.tables.RealmRefreshPreferences
import fr.selleren.database.tables.RealmSeries
import java.text.Normalizer
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

object n_2 {

    /** The main database: every table, schema version 5, migrated by [RealmSchemaMigration]. */
    @JvmStatic
    fun l(): DatabaseProperties = DatabaseProperties(
        "NexTv-data.realm",
        5L,
        setOf(
            RealmPlaylist::class,
            RealmCloudSyncPreferences::class,
            RealmRefreshPreferences::class,
            RealmEpgSource::class,
            RealmCategory::class,
            RealmCategoryUserData::class,
            RealmChannel::class,
            RealmChannelProviderData::class,
            RealmMovie::class,
            RealmMovieUserData::class,
            RealmSeries::class,
            RealmEpisode::class,
            RealmEpisodeUserData::class,
            RealmProviderData::class,
            RealmDetails::class,
            RealmFavorite::class,
            RealmPlayback::class,
            RealmGroup::class,
            RealmGroupItem::class,
        ),
        RealmSchemaMigration(),
    )

    /**
     * The id a row is stored under: the playlist id, then the provider's id ("s:" marks a OneStream
     * id, whose ids are strings). Every row of a playlist starts with its id, which is what deleting
     * a playlist and listing its categories match on; app.mappers' toCategoryKey reads it back.
     */
    @JvmStatic
    fun b(key: CategoryKey): String = when (val value = key.value) {
        is OneStreamId -> "${key.playlistId}#s:${value.stringValue}"
        else -> "${key.playlistId}#$value"
    }

    /**
     * A channel's name without its tags (bracketed segments, a "XX:" or "XX|" country prefix) and
     * quality words, which related channels share: "FR: TF1 HD" and "TF1 (backup)" both give "TF1".
     * Null stays null.
     */
    @JvmStatic
    fun c(name: String?): String? = name
        ?.let { BRACKET_TAG_REGEX.replace(it, " ") }
        ?.replace(COUNTRY_PREFIX_REGEX, "")
        ?.replace(QUALITY_REGEX, " ")
        ?.trim()
        ?.replace(SPACES_REGEX, " ")

    private val COUNTRY_PREFIX_REGEX = Regex("^\\s*[A-Za-z]{2,3}\\s*[:|]\\s*")
    private val QUALITY_REGEX = Regex("(?i)\\b(UHD|FHD|HD|SD|4K|HEVC)\\b")
    private val SPACES_REGEX = Regex("\\s+")

    /** DateTimeFormatter.ofPattern */
    @JvmStatic
    fun m(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)

    /** The current Locale. */
    @JvmStatic
    fun j(): Locale = Locale.getDefault()

    /**
     * The EPG channel id as matched between a source's programmes and the channels: bracketed
     * tags removed, then lower case letters and digits only. Null stays null.
     */
    @JvmStatic
    fun e(channelId: String?): String? = channelId?.let { normalize(BRACKET_TAG_REGEX.replace(it, "")) }

    /**
     * The name that title searches match (fts_name): lower case letters and digits only. Null
     * stays null.
     */
    @JvmStatic
    fun g(name: String?): String? = name?.let { normalize(it) }

    /** A parenthesised or square-bracketed segment, brackets included (as ContentTitlePatterns has it). */
    private val BRACKET_TAG_REGEX = Regex("\\([^)]*\\)|\\[[^\\]]*\\]")

    private fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD)
            .lowercase(Locale.ROOT)
            .filter { it.isLetterOrDigit() && Character.getType(it) != Character.NON_SPACING_MARK.toInt() }

    /** A new random id (kotlin.uuid's Uuid.random()). */
    @JvmStatic
    fun n(): Uuid = Uuid(UUID.randomUUID())

    /** A random id as kotlin.uuid's Uuid: toString() is the dashed form, a() the java.util.UUID (toJavaUuid()). */
    class Uuid(private val uuid: UUID) {
        fun a(): UUID = uuid

        override fun toString(): String = uuid.toString()

        override fun equals(other: Any?): Boolean = other is Uuid && other.uuid == uuid

        override fun hashCode(): Int = uuid.hashCode()
    }
}
