/*
 * Converts one VOD stream JSON object into an XtreamVod, reading each key through the
 * PlaybackProgress member and conversion helpers and leaving a field null when its lookup returns
 * null. Both rating keys become Doubles, and container_extension is kept as text. The TMDB id
 * takes tmdb_id and falls back to tmdb. An element that is not an object returns null.
 */
package app.xtream.parser;

import app.home3.PlaybackProgress;
import app.xtream.entities.XtreamVod;

import json.JsonElementParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class VodStreamParser implements JsonElementParser {

    @Override
    public final Object parse(JsonElement jsonElement) {

        // A JSON null, an array or a primitive returns null here without reading any key.
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            JsonElement jsonElementB = PlaybackProgress.member(jsonObject, "name");
            String nameQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "stream_type");
            String streamTypeQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "stream_id");
            Long streamIdP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "stream_icon");
            String streamIconQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            // rating and rating_5based are converted on their own, so one can be present while the
            // other is null.
            jsonElementB = PlaybackProgress.member(jsonObject, "rating");
            Double ratingN = jsonElementB != null ? PlaybackProgress.asDouble(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "rating_5based");
            Double rating5StarsA = jsonElementB != null ? PlaybackProgress.asDouble(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "added");
            Long addedP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "category_id");
            Long categoryIdP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "container_extension");
            String containerExtensionQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "tmdb_id");

            Long tmdbIdP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "tmdb");

            Long tmdbP = null;
            if (jsonElementB != null) {
                tmdbP = PlaybackProgress.asLong(jsonElementB);
            }

            // The fallback takes tmdb only when tmdb_id is missing or converts to null. For
            // example, {"tmdb":7} gives 7, and {"tmdb_id":5,"tmdb":7} gives 5.
            return new XtreamVod(nameQ, streamTypeQ, streamIdP, streamIconQ, ratingN, rating5StarsA, addedP, categoryIdP, containerExtensionQ, tmdbIdP != null ? tmdbIdP : tmdbP);
        } else {
            return null;
        }
    }

}
