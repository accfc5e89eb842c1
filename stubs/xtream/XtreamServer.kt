// Stand-in for an Xtream Codes server (no such server can be had here): a small HTTP server on
// 127.0.0.1 (the JDK's HttpServer) that computes every answer from a catalog file. It answers what the
// app calls: player_api.php (the account, and each action the app sends: the categories, the live,
// VOD and series lists, VOD and series info), xmltv.php (the guide, gzip-compressed), and the live,
// movie, series and timeshift stream paths, which serve a short PCM WAV tone made by code, or, at a
// path ending in .mkv, a thirty-minute Matroska movie with two audio tracks (English and French) and
// a video track's header (25 frames a second) made by code.
//
// Start: `main` with a port (0 picks a free one) and the catalog file, e.g.
//   java -cp <classes and dependencies> xtream.XtreamServerKt 8080 catalog.json
// The catalog is a JSON object (ids are numbers, times epoch seconds; fields in [] may be left out):
// {
//   "username": "demo", "password": "secret", ["exp_date": 1924992000], ["timezone": "Europe/Paris"],
//   "categories": { "live": [{"id": 1, "name": "News"}], "movie": [...], "series": [...] },
//   "live":   [{"id": 101, "num": 1, "name": "News 24", "category_id": 1, ["epg_id": "news24"],
//               ["icon": "http://..."], ["archive_days": 3], ["added": 1700000000]}],
//   "movies": [{"id": 201, "name": "A film", "category_id": 2, "extension": "mp4", ["plot": "..."],
//               ["rating": 7.5], ["year": "2019"], ["duration_secs": 5400], ["tmdb_id": 603],
//               ["poster": "http://..."], ["added": 1700000000]}],
//   "series": [{"id": 301, "name": "A show", "category_id": 3, ["plot": "..."], ["cover": "http://..."],
//               ["year": "2020"], ["rating": 8.0], ["tmdb_id": 1399], ["last_modified": 1700000000],
//               "episodes": [{"id": 3001, "season": 1, "episode": 1, "title": "Pilot", "extension": "mp4",
//                             ["duration_secs": 1500], ["plot": "..."], ["added": 1700000000]}]}],
//   "programmes": [{"channel": "news24", "title": "Morning news", "start": 1714550400,
//                   "stop": 1714554000, ["description": "..."]}],
//   ["files": {"guide.xml.gz": "/path/to/guide.xml.gz"}]
// }
// The catalog's files are served as they are at /{name}: an XMLTV guide for an EPG source, gzip-compressed as the
// app reads its sources' guides.
package xtream

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import standin.decode
import standin.list
import standin.long
import standin.mkv
import standin.reply
import standin.text
import standin.wav
import standin.xmltv

class XtreamServer(private val catalog: JsonObject, port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The port it listens on. */
    val port: Int get() = server.address.port

    /** What the app takes as the playlist's server. */
    val url: String get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    constructor(catalogFile: File, port: Int = 0) : this(Json.parseToJsonElement(catalogFile.readText()).jsonObject, port)

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=').decode() to it.substringAfter('=').decode() }
        val path = exchange.requestURI.path.trim('/').split('/')
        when {
            path == listOf("player_api.php") -> reply(exchange, playerApi(query, exchange))
            path == listOf("xmltv.php") && authorised(query["username"], query["password"]) ->
                reply(exchange, 200, "application/gzip", xmltv(catalog) { item, key -> java.time.Instant.ofEpochSecond(long(item, key) ?: 0) })
            stream(path) && path.last().endsWith(".mkv") -> reply(exchange, 200, "video/x-matroska", mkv())
            stream(path) -> reply(exchange, 200, "audio/wav", wav())
            path.size == 1 && file(path[0]) != null -> reply(exchange, 200, "application/octet-stream", file(path[0])!!.readBytes())
            else -> reply(exchange, 404, "text/plain", "Not found".toByteArray())
        }
    }

    /** The catalog's file served under [name], if it names one. */
    private fun file(name: String): File? = (catalog["files"] as? JsonObject)?.get(name)?.jsonPrimitive?.content?.let(::File)

    private fun authorised(username: String?, password: String?) =
        username == text(catalog, "username") && password == text(catalog, "password")

    private fun playerApi(query: Map<String, String>, exchange: HttpExchange): JsonElement {
        val username = query["username"].orEmpty()
        val password = query["password"].orEmpty()
        if (!authorised(username, password)) return account(username, password, 0, exchange)
        val categoryId = query["category_id"]?.toLongOrNull()
        fun inCategory(item: JsonObject) = categoryId == null || long(item, "category_id") == categoryId
        return when (query["action"]) {
            null -> account(username, password, 1, exchange)
            "get_live_categories" -> categories("live")
            "get_vod_categories" -> categories("movie")
            "get_series_categories" -> categories("series")
            "get_live_streams" -> JsonArray(list("live").filter(::inCategory).map(::live))
            "get_vod_streams" -> JsonArray(list("movies").filter(::inCategory).map(::movie))
            "get_series" -> JsonArray(list("series").filter(::inCategory).map(::series))
            "get_vod_info" -> find("movies", query["vod_id"])?.let(::movieInfo) ?: JsonArray(emptyList())
            "get_series_info" -> find("series", query["series_id"])?.let(::seriesInfo) ?: JsonArray(emptyList())
            else -> JsonArray(emptyList())
        }
    }

    private fun account(username: String, password: String, auth: Int, exchange: HttpExchange) = buildJsonObject {
        put("user_info", buildJsonObject {
            put("username", username)
            put("password", password)
            put("auth", auth)
            put("status", if (auth == 1) "Active" else "Disabled")
            put("exp_date", (catalog["exp_date"] ?: JsonPrimitive(4102444800)).jsonPrimitive.content)
            put("is_trial", "0")
            put("created_at", "1700000000")
            put("max_connections", "1")
            put("allowed_output_formats", buildJsonArray { add(JsonPrimitive("m3u8")); add(JsonPrimitive("ts")) })
        })
        put("server_info", buildJsonObject {
            put("url", exchange.localAddress.address.hostAddress)
            put("port", port.toString())
            put("https_port", "")
            put("server_protocol", "http")
            put("timezone", text(catalog, "timezone") ?: "UTC")
            put("timestamp_now", System.currentTimeMillis() / 1000)
        })
    }

    private fun categories(kind: String) = JsonArray(
        (catalog["categories"] as? JsonObject)?.get(kind)?.jsonArray.orEmpty().map {
            buildJsonObject {
                put("category_id", long(it.jsonObject, "id").toString())
                put("category_name", text(it.jsonObject, "name"))
                put("parent_id", 0)
            }
        },
    )

    private fun live(item: JsonObject) = buildJsonObject {
        put("num", long(item, "num"))
        put("name", text(item, "name"))
        put("stream_type", "live")
        put("stream_id", long(item, "id"))
        put("stream_icon", text(item, "icon"))
        put("epg_channel_id", text(item, "epg_id"))
        put("added", (long(item, "added") ?: 0).toString())
        put("category_id", long(item, "category_id").toString())
        put("tv_archive", if ((long(item, "archive_days") ?: 0) > 0) 1 else 0)
        put("tv_archive_duration", long(item, "archive_days") ?: 0)
    }

    private fun movie(item: JsonObject) = buildJsonObject {
        put("name", text(item, "name"))
        put("stream_type", "movie")
        put("stream_id", long(item, "id"))
        put("stream_icon", text(item, "poster"))
        put("rating", text(item, "rating"))
        put("rating_5based", item["rating"]?.jsonPrimitive?.content?.toDoubleOrNull()?.div(2))
        put("added", (long(item, "added") ?: 0).toString())
        put("category_id", long(item, "category_id").toString())
        put("container_extension", text(item, "extension"))
        put("tmdb_id", long(item, "tmdb_id")?.toString())
    }

    private fun movieInfo(item: JsonObject) = buildJsonObject {
        put("info", buildJsonObject {
            put("tmdb_id", long(item, "tmdb_id")?.toString())
            put("movie_image", text(item, "poster"))
            put("plot", text(item, "plot"))
            put("rating", text(item, "rating"))
            put("releasedate", text(item, "year"))
            put("duration_secs", long(item, "duration_secs"))
        })
        put("movie_data", movie(item).let { movie ->
            buildJsonObject { listOf("stream_id", "name", "added", "category_id", "container_extension").forEach { put(it, movie.getValue(it)) } }
        })
    }

    private fun series(item: JsonObject) = buildJsonObject {
        put("name", text(item, "name"))
        put("series_id", long(item, "id"))
        put("cover", text(item, "cover"))
        put("plot", text(item, "plot"))
        put("releaseDate", text(item, "year"))
        put("last_modified", long(item, "last_modified")?.toString())
        put("rating", text(item, "rating"))
        put("category_id", long(item, "category_id").toString())
        put("tmdb", long(item, "tmdb_id")?.toString())
    }

    private fun seriesInfo(item: JsonObject) = buildJsonObject {
        put("info", series(item))
        put("episodes", buildJsonObject {
            list(item, "episodes").groupBy { long(it, "season") }.forEach { (season, episodes) ->
                put(season.toString(), JsonArray(episodes.map { episode ->
                    buildJsonObject {
                        put("id", long(episode, "id").toString())
                        put("episode_num", long(episode, "episode"))
                        put("title", text(episode, "title"))
                        put("container_extension", text(episode, "extension"))
                        put("season", season)
                        put("added", long(episode, "added")?.toString())
                        put("info", buildJsonObject {
                            put("duration_secs", long(episode, "duration_secs"))
                            put("plot", text(episode, "plot"))
                        })
                    }
                }))
            }
        })
    }


    /** /live|movie|series/{username}/{password}/{id}.{ext} and /timeshift/{username}/{password}/{minutes}/{start}/{id}.{ext}. */
    private fun stream(path: List<String>): Boolean {
        if (path.size < 4 || !authorised(path[1], path[2])) return false
        val id = path.last().substringBefore('.')
        return when (path[0]) {
            "live" -> path.size == 4 && find("live", id) != null
            "movie" -> path.size == 4 && find("movies", id) != null
            "series" -> path.size == 4 && list("series").any { find(list(it, "episodes"), id) != null }
            "timeshift" -> path.size == 6 && path[3].toIntOrNull() != null && find("live", id) != null
            else -> false
        }
    }

    private fun list(key: String) = list(catalog, key)

    private fun find(key: String, id: String?) = find(list(key), id)

    private fun find(items: List<JsonObject>, id: String?) = items.firstOrNull { long(it, "id").toString() == id }

}

/** Starts the server: the port (0 for a free one) and the catalog file. */
fun main(args: Array<String>) {
    require(args.size == 2) { "Usage: XtreamServerKt <port> <catalog.json>" }
    val server = XtreamServer(File(args[1]), args[0].toInt())
    println("Xtream stand-in on ${server.url}")
}
