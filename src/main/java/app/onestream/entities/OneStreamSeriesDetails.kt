package app.onestream.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A OneStream series with its episodes, as its details call answers. */
@Serializable
class OneStreamSeriesDetails(
    val info: Info? = null,
    val episodes: List<@Serializable(with = EpisodeSerializer::class) OneStreamEpisode> = emptyList(),
) {
    /** The series itself: the fields of a series list entry that its details read. */
    @Serializable
    class Info(
        val name: String? = null,
        @SerialName("tmdb_id") val tmdbId: Long? = null,
        val cover: String? = null,
        val plot: String? = null,
        @SerialName("youtube_trailer") val youtubeTrailer: String? = null,
        @SerialName("release_date") val releaseDate: String? = null,
        val rating: Double? = null,
        @SerialName("backdrop_path") val backdropPath: List<String> = emptyList(),
        @SerialName("last_modified") val lastModified: String? = null,
        @SerialName("episode_run_time") val runtimeMinutes: Int? = null,
        @SerialName("categories") val categoryIds: List<Int> = emptyList(),
    )
}

/** The episode's own serializer, as the series' list of episodes takes it. */
@Suppress("UNCHECKED_CAST")
private object EpisodeSerializer : KSerializer<OneStreamEpisode> by (OneStreamEpisodeSerializer.INSTANCE as KSerializer<OneStreamEpisode>)
