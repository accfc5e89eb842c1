// Stand-in for the app's backend (its server can't be had here), and for the Google OAuth device
// flow that the app's sign-in calls: a small server on 127.0.0.1 (Ktor's CIO engine) that answers
// what the app calls on the backend's base URL (the `backend.url` setting, MyFFMpegJni.NBURL()) and
// nothing more. Sign-in services are not rebuilt: the "phone" part of a QR sign-in is a documented
// approve call, and the ID tokens it yields are unsigned JWTs that the Firebase Auth stand-in reads.
//   GET  /auth/apple/{nonce}            the page the Apple QR code shows
//   POST /auth/apple/{nonce}/approve    approve call (query: sub, email): publishes {"id_token": ...}
//                                       on the STOMP topic /topic/auth/apple/{nonce}
//   POST /device/code                   Google device flow: a device code, a user code, the URL to
//                                       show (this server's /device) and the polling interval
//   POST /device/approve                approve call (query: user_code, sub, email)
//   POST /token                         the device flow's token poll: 401 unless client_secret is the
//                                       key, 428 until approved, then the ID and access tokens
//   GET  /list/testing/Android          the version codes in testing, as given at start
//   GET  /                              the latest release, as given at start (404 without one): its
//                                       name, notes and assets, output-metadata.json (its version
//                                       code) and update.apk (the file)
//   GET  /sync/user                     the cloud data of the account whose ID token signs the request
//                                       (Authorization: Bearer, its "sub"): playlists, favorites,
//                                       playback states and groups as stored; empty for a new account
//   PUT  /sync/playlists                a playlist ({id, name, url, ...}), stored under its id
//   POST /sync/favorites                {installedPlaylists, items}: the items replace the stored ones
//   PUT  /sync/playback                 of those playlists (favorites, playback states); the groups
//   PUT  /sync/groups                   replace the stored ones by id. Each answers the cloud data.
//   /ws                                 STOMP 1.2 over a WebSocket: CONNECT, SUBSCRIBE, UNSUBSCRIBE,
//                                       DISCONNECT; MESSAGE frames for what is published on a topic
//   POST /push/{uid}                    a push: publishes the request's JSON body on /topic/{uid}
// The key is the one the `backend.key` setting gives the app (MyFFMpegJni.GAK()); nothing else passes.
//
// Start: `main` with a port (0 picks a free one), the key and, for a release, its version code and
// APK file, e.g.
//   java -cp <classes and dependencies> backend.BackendServerKt 8090 my-key [2 app.apk]
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.server.request.receiveText
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class BackendServer(
    private val key: String,
    port: Int = 0,
    private val testingVersions: List<Long> = emptyList(),
    private val release: Release? = null,
) : AutoCloseable {
    /** A release of the app: its version code, name, notes and APK. */
    class Release(val versionCode: Long, val name: String, val notes: String, val apk: ByteArray)

    private class Subscription(val session: DefaultWebSocketServerSession, val id: String)
    private class DeviceCode(val userCode: String, @Volatile var idToken: String? = null)

    private val subscriptions = ConcurrentHashMap<String, CopyOnWriteArrayList<Subscription>>()
    private val deviceCodes = ConcurrentHashMap<String, DeviceCode>()
    private val messageIds = AtomicLong()

    /** An account's cloud data, as the app sent it. */
    private class CloudUser {
        val playlists = LinkedHashMap<String, JsonElement>()
        var favorites = listOf<JsonObject>()
        var pending = listOf<JsonObject>()
        val groups = LinkedHashMap<String, JsonElement>()
    }

    private val users = ConcurrentHashMap<String, CloudUser>()

    private val engine: ApplicationEngine = embeddedServer(CIO, port = port, host = "127.0.0.1") {
        install(WebSockets)
        routing { routes() }
    }.start(wait = false)

    /** The port it listens on. */
    val port: Int = runBlocking { engine.resolvedConnectors().first().port }

    /** What the app takes as the backend's base URL (the `backend.url` setting). */
    val url: String get() = "http://127.0.0.1:$port/"

    override fun close() = engine.stop(0, 0)

    private fun Route.routes() {
        get("/auth/apple/{nonce}") {
            val nonce = call.parameters["nonce"]!!
            call.respondText("Sign in with Apple: approve with POST /auth/apple/$nonce/approve?sub=...&email=...")
        }
        post("/auth/apple/{nonce}/approve") {
            val nonce = call.parameters["nonce"]!!
            val token = idToken(call.query("sub") ?: return@post call.bad(), call.query("email"))
            publish("/topic/auth/apple/$nonce", buildJsonObject { put("id_token", token) })
            call.respondText("", status = HttpStatusCode.NoContent)
        }
        post("/device/code") {
            val deviceCode = UUID.randomUUID().toString()
            val userCode = deviceCode.take(4).uppercase() + "-" + deviceCode.substring(4, 8).uppercase()
            deviceCodes[deviceCode] = DeviceCode(userCode)
            call.json(buildJsonObject {
                put("device_code", deviceCode)
                put("user_code", userCode)
                put("verification_url", "${url}device")
                put("expires_in", 1800)
                put("interval", 0)
            })
        }
        post("/device/approve") {
            val userCode = call.query("user_code")
            val code = deviceCodes.values.firstOrNull { it.userCode == userCode } ?: return@post call.bad()
            code.idToken = idToken(call.query("sub") ?: return@post call.bad(), call.query("email"))
            call.respondText("", status = HttpStatusCode.NoContent)
        }
        post("/token") {
            if (call.query("client_secret") != key || key.isEmpty()) {
                return@post call.json(error("invalid_client"), HttpStatusCode.Unauthorized)
            }
            val code = deviceCodes[call.query("device_code")] ?: return@post call.json(error("invalid_grant"), HttpStatusCode.BadRequest)
            val idToken = code.idToken ?: return@post call.json(error("authorization_pending"), HttpStatusCode(428, "Precondition Required"))
            call.json(buildJsonObject {
                put("access_token", UUID.randomUUID().toString())
                put("id_token", idToken)
                put("token_type", "Bearer")
                put("expires_in", 3600)
            })
        }
        get("/list/testing/Android") {
            call.json(JsonArray(testingVersions.map(::JsonPrimitive)))
        }
        get("/") {
            val release = release ?: return@get call.respondText("", status = HttpStatusCode.NotFound)
            call.json(buildJsonObject {
                put("name", release.name)
                put("body", release.notes)
                put("assets", JsonArray(listOf(
                    asset("output-metadata.json", "application/json"),
                    asset("update.apk", "application/vnd.android.package-archive"),
                )))
            })
        }
        get("/output-metadata.json") {
            val release = release ?: return@get call.respondText("", status = HttpStatusCode.NotFound)
            call.json(buildJsonObject {
                put("elements", JsonArray(listOf(buildJsonObject { put("versionCode", release.versionCode) })))
            })
        }
        get("/update.apk") {
            val release = release ?: return@get call.respondText("", status = HttpStatusCode.NotFound)
            call.respondBytes(release.apk, ContentType("application", "vnd.android.package-archive"))
        }
        webSocket("/ws") { stomp() }
        post("/push/{uid}") {
            publish("/topic/" + call.parameters["uid"]!!, Json.parseToJsonElement(call.receiveText()))
            call.respondText("", status = HttpStatusCode.NoContent)
        }
        route("/sync") { syncRoutes() }
    }

    private fun Route.syncRoutes() {
        get("/user") { call.sync { } }
        put("/playlists") {
            val playlist = Json.parseToJsonElement(call.receiveText()).jsonObject
            call.sync { playlists[playlist.getValue("id").jsonPrimitive.content] = playlist }
        }
        post("/favorites") {
            val update = Json.parseToJsonElement(call.receiveText()).jsonObject
            call.sync { favorites = replaced(favorites, update) }
        }
        put("/playback") {
            val update = Json.parseToJsonElement(call.receiveText()).jsonObject
            call.sync { pending = replaced(pending, update) }
        }
        put("/groups") {
            val update = Json.parseToJsonElement(call.receiveText()).jsonObject
            call.sync { update.getValue("items").jsonArray.forEach { groups[it.jsonObject.getValue("id").jsonPrimitive.content] = it } }
        }
    }

    /** [stored] with the items of the update's playlists replaced by its items. */
    private fun replaced(stored: List<JsonObject>, update: JsonObject): List<JsonObject> {
        val covered = update.getValue("installedPlaylists").jsonArray.map { it.jsonPrimitive.content }.toSet()
        return stored.filter { it.getValue("playlist").jsonPrimitive.content !in covered } +
            update.getValue("items").jsonArray.map { it.jsonObject }
    }

    /** Applies [change] to the cloud data of the request's account, then answers that data; 401 without an ID token. */
    private suspend fun ApplicationCall.sync(change: CloudUser.() -> Unit) {
        val uid = request.headers["Authorization"]?.removePrefix("Bearer ")?.let(::tokenSubject)
            ?: return respondText("", status = HttpStatusCode.Unauthorized)
        val user = users.getOrPut(uid) { CloudUser() }
        val body = synchronized(user) {
            user.change()
            buildJsonObject {
                put("uid", uid)
                put("devices", JsonArray(emptyList()))
                put("playlists", JsonArray(user.playlists.values.toList()))
                put("deletedPlaylists", JsonArray(emptyList()))
                put("disabledPlaylists", JsonArray(emptyList()))
                put("favorites", JsonArray(user.favorites))
                put("pending", JsonArray(user.pending))
                put("groups", JsonArray(user.groups.values.toList()))
            }
        }
        json(body)
    }

    /** The subject of an (unsigned) ID token, or null when it is not one. */
    private fun tokenSubject(token: String): String? = runCatching {
        val payload = String(Base64.getUrlDecoder().decode(token.split(".")[1]))
        Json.parseToJsonElement(payload).jsonObject.getValue("sub").jsonPrimitive.content
    }.getOrNull()

    /** Sends [body] to every subscriber of [destination]. */
    suspend fun publish(destination: String, body: JsonElement) {
        subscriptions[destination].orEmpty().forEach { subscription ->
            runCatching {
                subscription.session.send(Frame.Text(frame("MESSAGE", listOf(
                    "destination" to destination,
                    "message-id" to messageIds.incrementAndGet().toString(),
                    "subscription" to subscription.id,
                    "content-type" to "application/json",
                ), body.toString())))
            }
        }
    }

    private suspend fun DefaultWebSocketServerSession.stomp() {
        val mine = mutableListOf<Pair<String, Subscription>>()
        try {
            for (received in incoming) {
                if (received !is Frame.Text) continue
                val lines = received.readText().trimStart('\r', '\n').substringBefore("\n\n").lines()
                val headers = lines.drop(1).filter { ':' in it }.associate { it.substringBefore(':') to it.substringAfter(':') }
                when (lines.first().trim()) {
                    "CONNECT", "STOMP" -> send(Frame.Text(frame("CONNECTED", listOf("version" to "1.2", "heart-beat" to "0,0"))))
                    "SUBSCRIBE" -> {
                        val subscription = Subscription(this, headers["id"] ?: continue)
                        val destination = headers["destination"] ?: continue
                        subscriptions.getOrPut(destination) { CopyOnWriteArrayList() }.add(subscription)
                        mine += destination to subscription
                    }
                    "UNSUBSCRIBE" -> mine.filter { it.second.id == headers["id"] }.forEach { (destination, subscription) ->
                        subscriptions[destination]?.remove(subscription)
                    }
                    // The client closes the WebSocket once it has the receipt.
                    "DISCONNECT" -> headers["receipt"]?.let { send(Frame.Text(frame("RECEIPT", listOf("receipt-id" to it)))) }
                }
            }
        } finally {
            mine.forEach { (destination, subscription) -> subscriptions[destination]?.remove(subscription) }
        }
    }

    private fun frame(command: String, headers: List<Pair<String, String>>, body: String = "") =
        command + "\n" + headers.joinToString("") { "${it.first}:${it.second}\n" } + "\n" + body + "\u0000"

    private fun asset(name: String, contentType: String) = buildJsonObject {
        put("name", name)
        put("content_type", contentType)
        put("browser_download_url", url + name)
    }

    private fun error(code: String) = buildJsonObject { put("error", code) }

    private fun ApplicationCall.query(name: String) = request.queryParameters[name]

    private suspend fun ApplicationCall.json(body: JsonElement, status: HttpStatusCode = HttpStatusCode.OK) =
        respondText(body.toString(), ContentType.Application.Json, status)

    private suspend fun ApplicationCall.bad() = respondText("", status = HttpStatusCode.BadRequest)

    companion object {
        /** An unsigned JWT for the subject [sub], read (not verified) by the Firebase Auth stand-in. */
        fun idToken(sub: String, email: String?): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val header = encoder.encodeToString("""{"alg":"none"}""".toByteArray())
            val payload = buildJsonObject { put("sub", sub); if (email != null) put("email", email) }
            return header + "." + encoder.encodeToString(payload.toString().toByteArray()) + "."
        }
    }
}

fun main(args: Array<String>) {
    val release = args.getOrNull(3)?.let { BackendServer.Release(args[2].toLong(), "Version ${args[2]}", "", java.io.File(it).readBytes()) }
    val server = BackendServer(args[1], args[0].toInt(), release = release)
    println("Backend on ${server.url}")
    Thread.currentThread().join()
}
