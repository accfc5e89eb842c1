/*
 * Turns one live-channel JSON object into an XtreamChannel, reading each known key through the
 * PlaybackProgress member and conversion helpers. A field stays null when its member lookup
 * returns null. tv_archive becomes a Boolean that is true only for the integer 1, and
 * tv_archive_duration stays a nullable Integer. Any element that is not an object yields null
 * instead of a channel.
 */
package app.xtream.parser;

import app.home3.PlaybackProgress;
import app.xtream.entities.XtreamChannel;

import json.JsonElementParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class LiveStreamParser implements JsonElementParser {

    @Override
    public final Object parse(JsonElement jsonElement) {
        // A JSON null, an array or a primitive fails this check and goes to the null branch.
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            // One variable is reused for every key, so each conversion must run before the next
            // lookup replaces it.
            JsonElement jsonElementB = PlaybackProgress.member(jsonObject, "num");
            Integer numO = jsonElementB != null ? PlaybackProgress.asInt(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "name");
            String nameQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "stream_type");
            String streamTypeQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "stream_id");
            Long streamIdP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "stream_icon");
            String streamIconQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "epg_channel_id");
            String epgChannelIdQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "added");
            Long addedP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "category_id");
            Long categoryIdP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "tv_archive");
            // This starts at false, so a missing key, a failed conversion or any value other than
            // 1 (such as 0 or 2) gives false, and only 1 gives true.
            Boolean tvArchive = false;
            if (jsonElementB != null) {
                Integer archiveValue = PlaybackProgress.asInt(jsonElementB);
                tvArchive = archiveValue != null && archiveValue == 1;
            }

            // Unlike tv_archive, this has no default, so a missing duration reaches the channel as
            // null.
            Integer tvArchiveDurationO = null;
            jsonElementB = PlaybackProgress.member(jsonObject, "tv_archive_duration");
            if (jsonElementB != null) {
                tvArchiveDurationO = PlaybackProgress.asInt(jsonElementB);
            }

            // The values are passed by position in the same order the keys were read.
            return new XtreamChannel(numO, nameQ, streamTypeQ, streamIdP, streamIconQ, epgChannelIdQ, addedP, categoryIdP, tvArchive, tvArchiveDurationO);
        } else {
            return null;
        }
    }
}
