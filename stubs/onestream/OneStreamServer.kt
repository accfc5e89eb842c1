// Stand-in for a OneStream server (no such server can be had here): a small HTTP server on 127.0.0.1
// (the JDK's HttpServer) that computes every answer from a catalog file. It answers what the app
// calls: the sign-in form (POST /play/b2c/v1/auth, the username and password fields), which issues a
// bearer token for the catalog's credentials and refuses others; the account node at the playlist's
// URL (any path outside /play); /play/b2c/v1/categories/{live|vod|series}; the lists
// /play/b2c/v1/content/{live|vod|series} and the details /play/b2c/v1/content/{vod|series}/{id};
// /play/b2c/v1/xml-epg (XMLTV, gzip-compressed, for the username and password of its query or a token); and
// /play/link/{id}/{token}.{ext}, which serves a short PCM WAV tone made by code. Every call but the
// sign-in, the EPG and the play links needs a bearer token that it issued and that has not expired.
//
// Start: `main` with a port (0 picks a free one) and the catalog file, e.g.
//   java -cp <classes and dependencies> onestream.OneStreamServerKt 8081 catalog.json
// The catalog is a JSON object (ids are strings, categories numbers, times ISO-8601; fields in [] may
// be left out):
// {
//   "username": "demo", "password": "secret", ["token_seconds": 3600], ["expire_at": "2030-01-01T00:00:00Z"],
//   ["timezone": "Europe/Paris"], ["formats": ["m3u8", "ts"]],
//   "categories": { "live": [{"id": 1, "name": "News"}], "vod": [...], "series": [...] },
//   "live":   [{"id": "101", "num": 1, "name": "News 24", "categories": [1], ["radio": true], ["epg_id": "news24"],
//               ["icon": "http://..."], ["archive_hours": 3], ["replay_id": "r101"], ["added": "2024-05-01T00:00:00Z"]}],
//   "movies": [{"id": "201", "num": 1, "name": "A film", "categories": [2], "extension": "mp4", ["plot": "..."],
//               ["rating": 7.5], ["year": "2019"], ["duration_secs": 5400], ["tmdb_id": 603], ["poster": "http://..."],
//               ["genre": "Drama"], ["added": "2024-05-01T00:00:00Z"]}],
//   "series": [{"id": "301", "num": 1, "name": "A show", "categories": [3], ["plot": "..."], ["cover": "http://..."],
//               ["year": "2020"], ["rating": 8.0], ["tmdb_id": 1399], ["genre": "Drama"], ["runtime_minutes": 45],
//               ["last_modified": "2024-05-01T00:00:00Z"],
//               "episodes": [{"id": "3001", "season": 1, "episode": 1, "title": "Pilot", "extension": "mp4",
//                             ["duration_secs": 1500], ["plot": "..."], ["added": "2024-05-01T00:00:00Z"]}]}],
//   "programmes": [{"channel": "news24", "title": "Morning news", "start": "2024-05-01T08:00:00Z",
//                   "stop": "2024-05-01T09:00:00Z", ["description": "..."]}]
// }
package onestream

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import standin.decode
import standin.list
import standin.long
import standin.reply
import standin.text
import standin.wav
import standin.xmltv

class OneStreamServer(private val catalog: JsonObject, port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The tokens it issued, with their expiry. */
    private val tokens = ConcurrentHashMap<String, Instant>()

    /** The port it listens on. */
    val port: Int get() = server.address.port

    /** What the app takes as the playlist's URL: the account node, with the catalog's credentials. */
    val url: String get() = "http://127.0.0.1:$port/?username=${text(catalog, "username")}&password=${text(catalog, "password")}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    constructor(catalogFile: File, port: Int = 0) : this(Json.parseToJsonElement(catalogFile.readText()).jsonObject, port)

    override fun close() = server.stop(0)

    /** Ends every token it issued, as a server does when they expire: the next call with one is refused. */
    fun expireTokens() = tokens.replaceAll { _, _ -> Instant.EPOCH }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/').filter { it.isNotEmpty() }
        val api = listOf("play", "b2c", "v1")
        when {
            path == api + "auth" && exchange.requestMethod == "POST" -> signIn(exchange)
            path == api + "xml-epg" -> query(exchange).let {
                if (authorised(it["username"], it["password"]) || bearer(exchange)) reply(exchange, 200, "application/gzip", xmltv(catalog) { item, key -> text(item, key)?.let(Instant::parse) ?: Instant.EPOCH })
                else reply(exchange, 401, "text/plain", "Unauthorized".toByteArray())
            }
            path.size == 4 && path.take(2) == listOf("play", "link") && stream(path[2], path[3]) ->
                reply(exchange, 200, "audio/wav", wav())
            path.firstOrNull() == "play" && !bearer(exchange) -> reply(exchange, 401, "application/json", error("Invalid token"))
            path.firstOrNull() == "play" -> content(path.drop(3).takeIf { path.take(3) == api }.orEmpty())
                ?.let { reply(exchange, it) } ?: reply(exchange, 404, "text/plain", "Not found".toByteArray())
            !bearer(exchange) -> reply(exchange, 401, "application/json", error("Invalid token"))
            else -> reply(exchange, account())
        }
    }

    private fun authorised(username: String?, password: String?) =
        username == text(catalog, "username") && password == text(catalog, "password")

    private fun signIn(exchange: HttpExchange) {
        val form = form(exchange)
        if (!authorised(form["username"], form["password"])) {
            return reply(exchange, 401, "application/json", error("Invalid credentials"))
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        val expiry = Instant.now().plusSeconds(long(catalog, "token_seconds") ?: 3600)
        tokens[token] = expiry
        reply(exchange, buildJsonObject { put("auth_token", token); put("exp_date", expiry.toString()) })
    }

    private fun valid(token: String) = tokens[token]?.isAfter(Instant.now()) == true

    private fun bearer(exchange: HttpExchange) =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let(::valid) == true

    private fun account() = buildJsonObject {
        put("user_info", buildJsonObject {
            put("username", text(catalog, "username"))
            put("expire_at", text(catalog, "expire_at"))
            put("allowed_output_formats", catalog["formats"] ?: JsonArray(listOf(JsonPrimitive("m3u8"), JsonPrimitive("ts"))))
        })
        put("server_info", buildJsonObject { put("timezone", text(catalog, "timezone") ?: "UTC") })
    }

    /** categories/{kind} and content/{kind} (a "content" list), and content/{kind}/{id} (the details). */
    private fun content(path: List<String>): JsonElement? {
        val kind = path.getOrNull(1) ?: return null
        val items = when {
            path.size == 2 && path[0] == "categories" && kind in setOf("live", "vod", "series") ->
                list(catalog["categories"] as? JsonObject ?: JsonObject(emptyMap()), kind).map {
                    buildJsonObject { put("category_id", long(it, "id").toString()); put("category_name", text(it, "name")) }
                }
            path.size == 2 && path[0] == "content" && kind == "live" -> list("live").map(::live)
            path.size == 2 && path[0] == "content" && kind == "vod" -> list("movies").map(::movie)
            path.size == 2 && path[0] == "content" && kind == "series" -> list("series").map(::series)
            path.size == 3 && path[0] == "content" && kind == "vod" -> return find(list("movies"), path[2])?.let(::movieDetails)
            path.size == 3 && path[0] == "content" && kind == "series" -> return find(list("series"), path[2])?.let(::seriesDetails)
            else -> return null
        }
        return buildJsonObject { put("content", JsonArray(items)) }
    }

    private fun live(item: JsonObject) = buildJsonObject {
        put("num", long(item, "num"))
        put("name", text(item, "name"))
        put("stream_type", if (item["radio"]?.toString() == "true") "radio_streams" else "live")
        put("stream_id", text(item, "id"))
        put("stream_icon", text(item, "icon"))
        put("epg_channel_id", text(item, "epg_id"))
        put("added", text(item, "added"))
        put("categories", item["categories"] ?: JsonArray(emptyList()))
        put("tv_archive", if ((long(item, "archive_hours") ?: 0) > 0) 1 else 0)
        put("tv_archive_duration", long(item, "archive_hours") ?: 0)
        put("replay_id", text(item, "replay_id"))
    }

    private fun links(item: JsonObject) = buildJsonObject {
        val extension = text(item, "extension") ?: "mp4"
        put(extension, "/play/link/${text(item, "id")}")
    }

    private fun movie(item: JsonObject) = buildJsonObject {
        put("num", long(item, "num"))
        put("name", text(item, "name"))
        put("stream_type", "movie")
        put("stream_id", text(item, "id"))
        put("tmdb_id", long(item, "tmdb_id"))
        put("stream_icon", text(item, "poster"))
        rating(item)
        put("added", text(item, "added"))
        put("is_adult", 0)
        put("categories", item["categories"] ?: JsonArray(emptyList()))
        put("links", links(item))
    }

    private fun movieDetails(item: JsonObject) = buildJsonObject {
        put("info", buildJsonObject {
            put("movie_image", text(item, "poster"))
            put("tmdb_id", long(item, "tmdb_id"))
            put("backdrop", JsonNull)
            put("youtube_trailer", JsonNull)
            put("genre", text(item, "genre"))
            put("plot", text(item, "plot"))
            put("cast", JsonNull)
            put("rating", item["rating"] ?: JsonNull)
            put("director", JsonNull)
            put("release_date", text(item, "year"))
            put("backdrop_path", JsonArray(emptyList()))
            put("duration_secs", long(item, "duration_secs"))
            put("duration", JsonNull)
            put("is_adult", 0)
            put("categories", item["categories"] ?: JsonArray(emptyList()))
        })
        put("vod", buildJsonObject {
            put("stream_id", text(item, "id"))
            put("name", text(item, "name"))
            put("added", text(item, "added"))
            put("links", links(item))
        })
    }

    private fun series(item: JsonObject) = buildJsonObject {
        put("num", long(item, "num"))
        put("name", text(item, "name"))
        put("series_id", text(item, "id"))
        put("tmdb_id", long(item, "tmdb_id"))
        put("cover", text(item, "cover"))
        put("youtube_trailer", JsonNull)
        put("genre", text(item, "genre"))
        put("release_date", text(item, "year"))
        put("plot", text(item, "plot"))
        put("cast", JsonNull)
        rating(item)
        put("director", JsonNull)
        put("backdrop_path", JsonArray(emptyList()))
        put("last_modified", text(item, "last_modified"))
        put("episode_run_time", long(item, "runtime_minutes"))
        put("categories", item["categories"] ?: JsonArray(emptyList()))
    }

    private fun seriesDetails(item: JsonObject) = buildJsonObject {
        put("info", series(item))
        put("episodes", JsonArray(list(item, "episodes").map { episode ->
            buildJsonObject {
                put("id", text(episode, "id"))
                put("tmdb_id", JsonNull)
                put("episode_num", long(episode, "episode"))
                put("title", text(episode, "title"))
                put("added", text(episode, "added"))
                put("info", buildJsonObject {
                    put("movie_image", JsonNull)
                    put("releaseDate", JsonNull)
                    put("youtube_trailer", JsonNull)
                    put("plot", text(episode, "plot"))
                    put("case", text(episode, "title"))
                    put("rating", JsonNull)
                    put("rating_5based", JsonNull)
                    put("director", JsonNull)
                    put("duration_secs", long(episode, "duration_secs"))
                    put("duration", JsonNull)
                })
                put("links", links(episode))
                put("season", long(episode, "season"))
            }
        }))
    }

    private fun JsonObjectBuilder.rating(item: JsonObject) {
        val rating = text(item, "rating")?.toDoubleOrNull()
        put("rating", rating)
        put("rating_5based", rating?.div(2))
    }


    /** /play/link/{id}/{token}.{ext}: a live channel (or its replay id), a movie or an episode, for a valid token. */
    private fun stream(id: String, file: String): Boolean {
        if (!valid(file.substringBefore('.'))) return false
        return list("live").any { text(it, "id") == id || text(it, "replay_id") == id } || find(list("movies"), id) != null ||
            list("series").any { find(list(it, "episodes"), id) != null }
    }

    /** The fields of a multipart/form-data or url-encoded body. */
    private fun form(exchange: HttpExchange): Map<String, String> {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (!type.startsWith("multipart/")) return pairs(body)
        val boundary = "--" + type.substringAfter("boundary=").trim('"')
        return body.split(boundary).mapNotNull { part ->
            val name = Regex("name=\"?([^\";\r\n]*)").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
            name?.let { it to part.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
        }.toMap()
    }

    private fun query(exchange: HttpExchange) = pairs(exchange.requestURI.rawQuery.orEmpty())

    private fun pairs(text: String) = text.split('&').filter { '=' in it }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=').decode() }

    private fun list(key: String) = list(catalog, key)

    private fun find(items: List<JsonObject>, id: String) = items.firstOrNull { text(it, "id") == id }

    private fun error(message: String) = buildJsonObject { put("error", message) }.toString().toByteArray()

}

/** Starts the server: the port (0 for a free one) and the catalog file. */
fun main(args: Array<String>) {
    require(args.size == 2) { "Usage: OneStreamServerKt <port> <catalog.json>" }
    val server = OneStreamServer(File(args[1]), args[0].toInt())
    println("OneStream stand-in on http://127.0.0.1:${server.port}; the playlist's URL: ${server.url}")
}
