// Stand-in for TMDB's API (api.themoviedb.org, which can't be reached here): a small HTTPS server (the
// JDK's HttpsServer) that computes every answer from a data file. It answers the /3 paths the app asks
// for: search/movie and search/tv (by title or original title, and the year when one is given), movie/{id}
// and tv/{id} with what append_to_response names (images, videos, credits, similar, recommendations,
// season/{n}), person/{id} with its movie_credits and tv_credits (worked out from the titles' casts), and
// trending/{movie|tv}/week (in the file's order). An unknown id answers 404 with TMDB's error body.
//
// The app's address stays https://api.themoviedb.org: the run maps that name to a loopback address
// (the JVM's jdk.net.hosts.file) and trusts the stand-in's certificate (javax.net.ssl.trustStore);
// tools/tmdb-setup.sh makes both, and the key store the server presents, at build time (see README).
// The server listens on port 443 of the address that the host name resolves to.
//
// Start: `main` with the data file, the key store (PKCS12) and its password, e.g.
//   java -Djdk.net.hosts.file=target/tmdb/hosts -cp <classes> tmdb.TmdbServerKt data.json target/tmdb/server.p12 changeit
// The data is a JSON object (ids are numbers, dates yyyy-MM-dd; fields in [] may be left out; paths are
// TMDB image paths such as "/abc.jpg"):
// {
//   "movies": [{"id": 603, "title": "The Matrix", ["original_title": "..."], "release_date": "1999-03-30",
//               ["overview": "..."], ["tagline": "..."], ["runtime": 136], ["vote_average": 8.2],
//               ["genres": ["Action"]], ["poster_path": "/p.jpg"], ["backdrop_path": "/b.jpg"],
//               ["logo_path": "/l.png"], ["trailer": "<YouTube key>"],
//               ["cast": [{"person": 6384, "character": "Neo"}]], ["similar": [604]], ["recommendations": [605]]}],
//   "tv":     [{"id": 1399, "name": "A show", ["original_name": "..."], "first_air_date": "2011-04-17",
//               the same optional fields as a movie but runtime,
//               ["seasons": [{"season_number": 1, "episodes": [{"episode_number": 1, ["name": "..."],
//                             ["overview": "..."], ["still_path": "/s.jpg"], ["air_date": "2011-04-17"]}]}]]}],
//   "people": [{"id": 6384, "name": "Keanu Reeves", ["biography": "..."], ["birthday": "1964-09-02"],
//               ["deathday": "..."], ["profile_path": "/k.jpg"]}],
//   "trending": {"movie": [603], "tv": [1399]}
// }
package tmdb

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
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

class TmdbServer(
    private val data: JsonObject,
    keyStore: File,
    password: String,
    address: InetAddress = InetAddress.getByName(HOST),
    port: Int = 443,
) : AutoCloseable {
    private val server = HttpsServer.create(InetSocketAddress(address, port), 0)

    init {
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password.toCharArray()) } }
        // The JDK's own TLS, whatever provider a test runner puts first.
        val managers = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, password.toCharArray()) }
        val tls = SSLContext.getInstance("TLSv1.2", "SunJSSE").apply { init(managers.keyManagers, null, null) }
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.createContext("/3/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    constructor(dataFile: File, keyStore: File, password: String) :
        this(Json.parseToJsonElement(dataFile.readText()).jsonObject, keyStore, password)

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=').decode() to it.substringAfter('=').decode() }
        val path = exchange.requestURI.path.removePrefix("/3/").trim('/').split('/')
        val extras = query["append_to_response"].orEmpty().split(',').filter { it.isNotEmpty() }
        val body: JsonElement? = when {
            path.size == 2 && path[0] == "search" && path[1] in KINDS -> search(path[1], query)
            path.size == 3 && path[0] == "trending" && path[1] in KINDS ->
                page(ids(path[1]).mapNotNull { find(path[1], it) }.map { summary(path[1], it) })
            path.size == 2 && path[0] in KINDS -> find(path[0], path[1].toLongOrNull())?.let { details(path[0], it, extras) }
            path.size == 2 && path[0] == "person" -> find("people", path[1].toLongOrNull())?.let(::person)
            path.size == 3 && path[0] == "person" && path[2] in listOf("movie_credits", "tv_credits") ->
                find("people", path[1].toLongOrNull())?.let { credits(if (path[2] == "movie_credits") "movie" else "tv", it) }
            else -> null
        }
        if (body != null) {
            reply(exchange, body)
        } else {
            val error = buildJsonObject {
                put("success", false)
                put("status_code", 34)
                put("status_message", "The resource you requested could not be found.")
            }
            reply(exchange, 404, "application/json", error.toString().toByteArray())
        }
    }

    /** The titles of [kind] whose title or original title holds the query, of the year asked for if any. */
    private fun search(kind: String, query: Map<String, String>): JsonElement {
        val words = query["query"].orEmpty().lowercase()
        val year = query[if (kind == "movie") "primary_release_year" else "first_air_date_year"]
        val found = list(data, table(kind)).filter { item ->
            listOf(title(kind, item), original(kind, item)).any { it.lowercase().contains(words) } &&
                (year == null || date(kind, item)?.startsWith(year) == true)
        }
        return page(found.map { summary(kind, it) })
    }

    private fun page(results: List<JsonObject>) = buildJsonObject {
        put("page", 1)
        put("results", JsonArray(results))
        put("total_pages", 1)
        put("total_results", results.size)
    }

    /** A title as lists (search, trending, similar, credits) show it. */
    private fun summary(kind: String, item: JsonObject) = buildJsonObject {
        put("id", long(item, "id"))
        put("media_type", kind)
        put(if (kind == "movie") "title" else "name", title(kind, item))
        put(if (kind == "movie") "original_title" else "original_name", original(kind, item))
        put(if (kind == "movie") "release_date" else "first_air_date", date(kind, item).orEmpty())
        put("overview", text(item, "overview").orEmpty())
        put("poster_path", text(item, "poster_path"))
        put("backdrop_path", text(item, "backdrop_path"))
        put("vote_average", item["vote_average"] ?: JsonPrimitive(0))
    }

    private fun details(kind: String, item: JsonObject, extras: List<String>) = buildJsonObject {
        summary(kind, item).forEach { (key, value) -> if (key != "media_type") put(key, value) }
        put("tagline", text(item, "tagline").orEmpty())
        if (kind == "movie") put("runtime", long(item, "runtime"))
        put("genres", JsonArray(strings(item, "genres").mapIndexed { index, name -> buildJsonObject { put("id", index + 1); put("name", name) } }))
        if (kind == "tv") {
            put("seasons", JsonArray(list(item, "seasons").map { season ->
                buildJsonObject {
                    put("season_number", long(season, "season_number"))
                    put("episode_count", list(season, "episodes").size)
                }
            }))
        }
        for (extra in extras) {
            when {
                extra == "images" -> put("images", buildJsonObject {
                    put("posters", images(item, "poster_path"))
                    put("backdrops", images(item, "backdrop_path"))
                    put("logos", images(item, "logo_path"))
                })
                extra == "videos" -> put("videos", buildJsonObject {
                    put("results", JsonArray(listOfNotNull(text(item, "trailer")).map { key ->
                        buildJsonObject { put("key", key); put("site", "YouTube"); put("type", "Trailer"); put("name", "Trailer") }
                    }))
                })
                extra == "credits" -> put("credits", buildJsonObject {
                    put("cast", JsonArray(list(item, "cast").mapIndexedNotNull { order, role ->
                        find("people", long(role, "person"))?.let { person ->
                            buildJsonObject {
                                put("id", long(person, "id"))
                                put("name", text(person, "name"))
                                put("character", text(role, "character").orEmpty())
                                put("profile_path", text(person, "profile_path"))
                                put("order", order)
                            }
                        }
                    }))
                })
                extra == "similar" || extra == "recommendations" ->
                    put(extra, page(ids(item, extra).mapNotNull { find(kind, it) }.map { summary(kind, it) }))
                extra.startsWith("season/") && kind == "tv" -> {
                    val number = extra.removePrefix("season/").toLongOrNull()
                    list(item, "seasons").firstOrNull { long(it, "season_number") == number }?.let { season ->
                        put(extra, buildJsonObject {
                            put("season_number", number)
                            put("episodes", JsonArray(list(season, "episodes").map { episode ->
                                buildJsonObject {
                                    put("season_number", number)
                                    put("episode_number", long(episode, "episode_number"))
                                    put("name", text(episode, "name").orEmpty())
                                    put("overview", text(episode, "overview").orEmpty())
                                    put("still_path", text(episode, "still_path"))
                                    put("air_date", text(episode, "air_date"))
                                }
                            }))
                        })
                    }
                }
            }
        }
    }

    /** The one image of [key], as TMDB lists the images of a title. */
    private fun images(item: JsonObject, key: String) = JsonArray(listOfNotNull(text(item, key)).map { path ->
        buildJsonObject {
            put("file_path", path)
            put("width", 1000)
            put("height", if (key == "poster_path") 1500 else 562)
            put("iso_639_1", if (key == "backdrop_path") null else "en")
            put("vote_average", 5.0)
        }
    })

    private fun person(item: JsonObject) = buildJsonObject {
        put("id", long(item, "id"))
        put("name", text(item, "name"))
        put("biography", text(item, "biography").orEmpty())
        put("birthday", text(item, "birthday"))
        put("deathday", text(item, "deathday"))
        put("profile_path", text(item, "profile_path"))
    }

    /** The titles of [kind] whose cast lists [person], with the character played. */
    private fun credits(kind: String, person: JsonObject) = buildJsonObject {
        put("id", long(person, "id"))
        put("cast", JsonArray(list(data, table(kind)).mapNotNull { item ->
            list(item, "cast").firstOrNull { long(it, "person") == long(person, "id") }?.let { role ->
                buildJsonObject {
                    summary(kind, item).forEach { (key, value) -> put(key, value) }
                    put("character", text(role, "character").orEmpty())
                }
            }
        }))
    }

    private fun table(kind: String) = if (kind == "movie") "movies" else kind

    private fun find(table: String, id: Long?) = list(data, if (table in KINDS) table(table) else table).firstOrNull { long(it, "id") == id }

    private fun ids(kind: String) = ids(data["trending"] as? JsonObject ?: JsonObject(emptyMap()), kind)

    private fun ids(item: JsonObject, key: String) = (item[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.content?.toLongOrNull() }

    private fun strings(item: JsonObject, key: String) = (item[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.content }

    private fun title(kind: String, item: JsonObject) = text(item, if (kind == "movie") "title" else "name").orEmpty()

    private fun original(kind: String, item: JsonObject) =
        text(item, if (kind == "movie") "original_title" else "original_name") ?: title(kind, item)

    private fun date(kind: String, item: JsonObject) = text(item, if (kind == "movie") "release_date" else "first_air_date")

    companion object {
        const val HOST = "api.themoviedb.org"
        private val KINDS = listOf("movie", "tv")
    }
}

/** Starts the server: the data file, the key store and its password. */
fun main(args: Array<String>) {
    require(args.size == 3) { "Usage: TmdbServerKt <data.json> <server.p12> <password>" }
    TmdbServer(File(args[0]), File(args[1]), args[2])
    println("TMDB stand-in on https://${TmdbServer.HOST} (${InetAddress.getByName(TmdbServer.HOST).hostAddress}:443)")
}
