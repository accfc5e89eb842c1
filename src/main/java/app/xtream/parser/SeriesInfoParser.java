/*
 * Converts one series JSON object into an XtreamSeries. Text fields go through asString, the cover
 * and backdrop_path images through asUrl, and numbers through asLong, asInt or asDouble. A key
 * whose lookup returns null leaves its field null, and an element that is not an object returns
 * null. The TMDB id comes from tmdb_id when it converts and falls back to tmdb.
 */
package app.xtream.parser;

import app.home3.PlaybackProgress;
import app.xtream.entities.XtreamSeries;

import json.JsonElementParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SeriesInfoParser implements JsonElementParser {

    @Override
    public final Object parse(JsonElement jsonElement) {

        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            JsonElement jsonElementB = PlaybackProgress.member(jsonObject, "name");
            String nameQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "series_id");
            Long seriesIdP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "cover");
            String cover = jsonElementB != null ? PlaybackProgress.asUrl(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "plot");
            String plotQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            // This key is camel-case while the others are snake_case, and the lookup uses the
            // exact spelling.
            jsonElementB = PlaybackProgress.member(jsonObject, "releaseDate");
            String releaseDateQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "last_modified");
            Long lastModifiedP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "rating");
            Double ratingN = jsonElementB != null ? PlaybackProgress.asDouble(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "rating_5based");

            Double rating5StarsA = null;
            if (jsonElementB != null) {
                rating5StarsA = PlaybackProgress.asDouble(jsonElementB);
            }

            // This is read with JsonObject.get instead of PlaybackProgress.member. Gson's get
            // returns null only for a missing key, so an explicit JSON null reaches asUrl as
            // JsonNull.
            jsonElementB = jsonObject.get("backdrop_path");
            String backdropPath = jsonElementB != null ? PlaybackProgress.asUrl(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "youtube_trailer");
            String youtubeTrailerQ = jsonElementB != null ? PlaybackProgress.asString(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "episode_run_time");
            Integer runtimeO = jsonElementB != null ? PlaybackProgress.asInt(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "category_id");
            Long categoryIdP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "tmdb_id");

            Long tmdbIdP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            jsonElementB = PlaybackProgress.member(jsonObject, "tmdb");

            Long tmdbP = jsonElementB != null ? PlaybackProgress.asLong(jsonElementB) : null;
            // The tmdb_id value wins whenever it converts to non-null. For example,
            // {"tmdb_id":12,"tmdb":34} gives 12 and {"tmdb":34} gives 34.
            return new XtreamSeries(nameQ, seriesIdP, cover, plotQ, releaseDateQ, lastModifiedP, ratingN, rating5StarsA, backdropPath, youtubeTrailerQ, runtimeO, categoryIdP, tmdbIdP != null ? tmdbIdP : tmdbP);

        } else {
            return null;
        }
    }

}
