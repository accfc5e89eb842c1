package app.onestream.entities

import com.google.gson.annotations.SerializedName

/** An entry of the OneStream live list, as the list's parser reads it with Gson. */
class OneStreamChannel(
    @SerializedName("stream_id") val streamId: String?,
    @SerializedName("categories") val streams: List<Long>,
    @SerializedName("stream_type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("num") val num: Int?,
    @SerializedName("tv_archive") val flag: Int?,
    @SerializedName("tv_archive_duration") val length: Int?,
    @SerializedName("added") val replay: String?,
    @SerializedName("stream_icon") val extra: String?,
    @SerializedName("epg_channel_id") val extra2: String?,
    @SerializedName("replay_id") val extension: String?,
)
