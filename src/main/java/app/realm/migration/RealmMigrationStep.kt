/*
 * Applies one of fifteen fixed transformations to an object being migrated. The kind, fixed at
 * construction and shared through the companion's STEP_ constants, picks which one. Most branches
 * read fields of the old object p1 and hand values under new property names to p2.n, or append to
 * the lists that p2.u and p2.z return. Some branches assemble RealmProviderData or
 * RealmChannelProviderData from several flat old fields and pass it as provider_data. Several
 * branches pass null for details, playback and favorite data, and false for is_hidden.
 */
package app.realm.migration

import G6.s_2
import kotlin.time.toDuration
import app.domain.entities.ContentType
import fr.selleren.database.tables.RealmChannelProviderData
import fr.selleren.database.tables.RealmProviderData
import io.realm.kotlin.dynamic.DynamicMutableRealmObject

/**
 * A single Realm schema migration step: copies or derives properties of the old object onto
 * the migrated one. The constructor's kind (0..14) selects the transformation.
 */
class RealmMigrationStep(
    private val kind: Int,
) : Function2<H8.a, DynamicMutableRealmObject?, Unit> {
    /**
     * p2 may be null. Kinds 0, 1, 3 and 13 and the else branch read p1 before their safe call, so
     * those reads and casts still run and can throw. In the other p2?. calls the arguments are not
     * evaluated, and kinds 7, 8, 11 and 12 skip their whole body.
     */
    override fun invoke(
        p1: H8.a,
        p2: DynamicMutableRealmObject?,
    ) {
        when (kind) {
            0 -> {
                // filterNotNull drops null entries before they are appended, so only non-null
                // strings reach the list from p2.u. An empty source appends nothing.
                val categories = p1.E(String::class).filterNotNull()
                p2?.u(
                    "internal_categories",
                    String::class,
                )?.addAll(categories)
            }
            1 -> {
                // Only the first source is kept. For [a, b] the value passed as epg_source is a,
                // and for an empty list it is null.
                val sources = p1.z(
                    "epg_sources",
                    String::class,
                )
                p2?.n(
                    sources.firstOrNull(),
                    "epg_source",
                )
            }
            2 -> {
                p2?.n(
                    p1.B(
                        "related_playlist",
                        String::class,
                    ),
                    "related_playlist_id",
                )
                p2?.n(
                    p1.r(
                        "latest_refresh_date_ms",
                        Long::class,
                    ),
                    "last_refresh_date_millis",
                )
                p2?.n(
                    p1.r(
                        "offset_minutes",
                        Long::class,
                    ),
                    "offset_in_minutes",
                )
                // Hours become milliseconds through kotlin.time: 6 hours gives 6 × 3,600,000 =
                // 21,600,000. The cast to Number throws if refresh_interval_hours is null.
                p2?.n(
                    (
                        (
                            (p1.r(
                                "refresh_interval_hours",
                                Long::class,
                            ) as Number).toLong()
                                .toDuration(kotlin.time.DurationUnit.HOURS)
                        ).inWholeMilliseconds
                    ),
                    "refresh_interval_millis",
                )
            }
            3 -> {
                val old = (p1.r("type", Long::class) as Number).toLong()
                // is_hidden is passed as false before the type is mapped, so an old type outside
                // 0..2 still gets it even though no new type is passed.
                p2?.n(
                    false,
                    "is_hidden",
                )
                // Old codes map to ContentType ordinals: 0 to Live, 1 to Movies, 2 to Series.
                // Because the stored value is the ordinal, reordering the ContentType entries
                // changes what this step produces. Any other code returns from invoke at once.
                val newTypeName = when (old) {
                    0L -> ContentType.Live.ordinal.toLong()
                    1L -> ContentType.Movies.ordinal.toLong()
                    2L -> ContentType.Series.ordinal.toLong()
                    else -> return
                }
                p2?.n(
                    newTypeName,
                    "type",
                )
            }
            4 -> {
                // These are renames only. Both values pass through as read, with no unit change,
                // so they stay in hours and milliseconds. Kind 5 repeats this body.
                p2?.n(
                    p1.r(
                        "interval_hours",
                        Long::class,
                    ),
                    "interval_in_hours",
                )
                p2?.n(
                    p1.r(
                        "last_refresh_date_ms",
                        Long::class,
                    ),
                    "latest_refresh_instant_ms",
                )
            }
            5 -> {
                p2?.n(
                    p1.r(
                        "interval_hours",
                        Long::class,
                    ),
                    "interval_in_hours",
                )
                p2?.n(
                    p1.r(
                        "last_refresh_date_ms",
                        Long::class,
                    ),
                    "latest_refresh_instant_ms",
                )
            }
            // The flat channel fields are gathered into one RealmChannelProviderData and passed as
            // provider_data. num, replay_duration_hours and add_date_ms are cast to Number, so a
            // null in any of them throws.
            6 -> {
                // A null name becomes an empty string. epg_name is read twice, once as is and once
                // through n_2.e for internalEpgName. The replay hours are narrowed from Long to
                // Int with toInt.
                p2?.n(
                    RealmChannelProviderData(
                        num = (p1.r(
                            "num",
                            Long::class,
                        ) as Number).toLong(),
                        name = p1.B(
                            "name",
                            String::class,
                        ) as String? ?: "",
                        icon = p1.B(
                            "icon",
                            String::class,
                        ) as String?,
                        epgName = p1.B(
                            "epg_name",
                            String::class,
                        ) as String?,
                        internalEpgName = com.google.firebase.auth.n_2.e(
                            p1.B(
                                "epg_name",
                                String::class,
                            ) as String?,
                        ),
                        replayDurationHours = (p1.r(
                            "replay_duration_hours",
                            Long::class,
                        ) as Number).toLong().toInt(),
                        addDate = (p1.r(
                            "add_date_ms",
                            Long::class,
                        ) as Number).toLong(),
                        internal_categories = p1.u(
                            "internal_categories",
                            String::class,
                        ),
                        onestreamReplayId = p1.B(
                            "onestream_replay_id",
                            String::class,
                        ) as String?,
                    ),
                    "provider_data",
                )
            }
            7 -> {
                if (p2 != null) {
                    // Only the first entry of each old list survives. internal_categories [a, b]
                    // gives the category id a, and an empty list gives null.
                    val categories = p1.u("internal_categories", String::class)
                    val extensions = p1.u("container_extensions", String::class)
                    val name = p1.B("name", String::class) as String?
                    val tmdbId = p1.B("tmdb_id", Long::class) as Long?
                    val categoryId = categories.firstOrNull()
                    // last_modification_date is cast to Number, so it must be present; the other
                    // single fields may be null.
                    val lastModification = (p1.r("last_modification_date", Long::class) as Number).toLong()
                    // name, possibly null, is also passed to n_2.g, and that result fills the
                    // eighth RealmProviderData argument.
                    val cover = p1.B("cover", String::class) as String?
                    val regexName = com.google.firebase.auth.n_2.g(name)
                    // container_extensions follows the same first-entry rule: [mkv, mp4] gives
                    // mkv, and an empty list gives null.
                    val extension = extensions.firstOrNull()
                    // The arguments are positional. Release date and backdrop are null here,
                    // unlike kind 8, and the last slot takes the extension.
                    p2.n(
                        RealmProviderData(
                            tmdbId,
                            categoryId,
                            name,
                            lastModification,
                            null,
                            null,
                            cover,
                            regexName,
                            extension,
                        ),
                        "provider_data",
                    )
                    // details, playback and favorite_data are passed as null and is_hidden as
                    // false, after provider_data.
                    p2.n(
                        null,
                        "details",
                    )
                    p2.n(
                        null,
                        "playback",
                    )
                    p2.n(
                        false,
                        "is_hidden",
                    )
                    p2.n(
                        null,
                        "favorite_data",
                    )
                }
            }
            8 -> {
                // Follows the kind 7 pattern without an extension. Release date and backdrop come
                // from p1, and the last RealmProviderData slot is null.
                if (p2 != null) {
                    val categories = p1.u("internal_categories", String::class)
                    val name = p1.B("name", String::class) as String?
                    val tmdbId = p1.B("tmdb_id", Long::class) as Long?
                    val categoryId = categories.firstOrNull()
                    val lastModification = (p1.r("last_modification_date", Long::class) as Number).toLong()
                    val releaseDate = p1.B("release_date", Long::class) as Long?
                    val backdrop = p1.B("backdrop", String::class) as String?
                    val cover = p1.B("cover", String::class) as String?
                    val regexName = com.google.firebase.auth.n_2.g(name)
                    p2.n(
                        RealmProviderData(
                            tmdbId,
                            categoryId,
                            name,
                            lastModification,
                            releaseDate,
                            backdrop,
                            cover,
                            regexName,
                            null,
                        ),
                        "provider_data",
                    )
                    p2.n(
                        null,
                        "details",
                    )
                    // This kind passes null for latest_playback where kind 7 uses playback.
                    p2.n(
                        null,
                        "latest_playback",
                    )
                    p2.n(
                        false,
                        "is_hidden",
                    )
                    p2.n(
                        null,
                        "favorite_data",
                    )
                }
            }
            // Kinds 9 and 10 pass only a constant and never read p1.
            9 -> p2?.n(
                false,
                "prefer_hls",
            )
            10 -> p2?.n(
                false,
                "is_hidden",
            )
            11 -> {
                // Unlike kind 7, the old object already holds a single internal_category_id,
                // fts_name and container_extension. These go straight into RealmProviderData, with
                // no first-element step and no n_2.g call.
                if (p2 != null) {
                    p2.n(
                        null,
                        "details",
                    )
                    p2.n(
                        null,
                        "playback",
                    )
                    p2.n(
                        null,
                        "favorite_data",
                    )
                    p2.n(
                        false,
                        "is_hidden",
                    )
                    p2.n(
                        RealmProviderData(
                            p1.B(
                                "tmdb_id",
                                Long::class,
                            ) as Long?,
                            p1.r(
                                "internal_category_id",
                                String::class,
                            ) as String?,
                            p1.B(
                                "name",
                                String::class,
                            ) as String?,
                            (p1.r(
                                "last_modification_date",
                                Long::class,
                            ) as Number).toLong(),
                            null,
                            null,
                            p1.B(
                                "cover",
                                String::class,
                            ) as String?,
                            p1.r(
                                "fts_name",
                                String::class,
                            ) as String?,
                            p1.B(
                                "container_extension",
                                String::class,
                            ) as String?,
                        ),
                        "provider_data",
                    )
                }
            }
            12 -> {
                // Mirrors kind 8 but reads internal_category_id and fts_name directly; the
                // extension slot is null.
                if (p2 != null) {
                    p2.n(
                        null,
                        "details",
                    )
                    p2.n(
                        null,
                        "latest_playback",
                    )
                    // playbacks gets a fresh empty dictionary from realmDictionaryOf rather than
                    // null.
                    p2.n(
                        io.realm.kotlin.ext.realmDictionaryOf<DynamicMutableRealmObject?>(),
                        "playbacks",
                    )
                    p2.n(
                        false,
                        "is_hidden",
                    )
                    p2.n(
                        RealmProviderData(
                            p1.B(
                                "tmdb_id",
                                Long::class,
                            ) as Long?,
                            p1.r(
                                "internal_category_id",
                                String::class,
                            ) as String?,
                            p1.B(
                                "name",
                                String::class,
                            ) as String?,
                            (p1.r(
                                "last_modification_date",
                                Long::class,
                            ) as Number).toLong(),
                            p1.B(
                                "release_date",
                                Long::class,
                            ) as Long?,
                            p1.B(
                                "backdrop",
                                String::class,
                            ) as String?,
                            p1.B(
                                "cover",
                                String::class,
                            ) as String?,
                            p1.r(
                                "fts_name",
                                String::class,
                            ) as String?,
                            null,
                        ),
                        "provider_data",
                    )
                }
            }
            13 -> {
                // Same body as kind 0: the non-null entries of p1.E(String::class) are appended
                // under internal_categories.
                val categories = p1.E(String::class).filterNotNull()
                p2?.u(
                    "internal_categories",
                    String::class,
                )?.addAll(categories)
            }
            else -> {
                // Kind 14 and any value outside 0..14 land here. This branch repeats kind 1,
                // passing the first epg_sources entry, or null, as epg_source.
                val sources = p1.z(
                    "epg_sources",
                    String::class,
                )
                p2?.n(
                    sources.firstOrNull(),
                    "epg_source",
                )
            }
        }
    }

    // Shared instances, one per migration kind 0..14.
    companion object {
        /**
         * Each constant holds the step whose kind equals its suffix. STEP_14 therefore runs the
         * else branch.
         */
        val STEP_0 = RealmMigrationStep(0)
        val STEP_1 = RealmMigrationStep(1)
        val STEP_2 = RealmMigrationStep(2)
        val STEP_3 = RealmMigrationStep(3)
        val STEP_4 = RealmMigrationStep(4)
        val STEP_5 = RealmMigrationStep(5)
        val STEP_6 = RealmMigrationStep(6)
        val STEP_7 = RealmMigrationStep(7)
        val STEP_8 = RealmMigrationStep(8)
        val STEP_9 = RealmMigrationStep(9)
        val STEP_10 = RealmMigrationStep(10)
        val STEP_11 = RealmMigrationStep(11)
        val STEP_12 = RealmMigrationStep(12)
        val STEP_13 = RealmMigrationStep(13)
        val STEP_14 = RealmMigrationStep(14)
    }
}
