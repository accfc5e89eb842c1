// Stand-in for the libmpv binding's player (see LibMpv.kt). mpv is a native player and renderer and
// is not rebuilt: this one takes the commands and property observers the app uses and reports what
// a player reports, decoding nothing. `loadfile` opens the file or URL (a failure ends the file
// with an error) and reads its tracks and length from a RIFF/WAVE header or a Matroska one (its
// tracks' entries) when it has one; then the file is
// loaded, plays, and its position advances with the clock (SystemClock.uptimeMillis, on the main
// looper) until it is paused, seeked, stopped, or reaches its end or its `end=` option.
package fr.selleren.libmpv

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.File
import java.io.InputStream
import java.io.SequenceInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Takes a player's commands and property observers without decoding anything: a command is parsed
 * on the caller's thread, and every event reaches listeners from the main looper. Unlike mpv,
 * which cycles or sets any property it has, only cycle pause and set pause, aid or sid succeed
 * here, and any other command gives InvalidParameter. The position is a base plus the uptime clock
 * since play last resumed, and time-pos/full is reported only when its whole second changes.
 * paused-for-cache is always false, and the first video track is always marked selected, whatever
 * is asked.
 */
class MpvPlayer(val configuration: MpvConfiguration) {
    fun interface EventListener {
        fun onEvent(event: LibMpv.Event)
    }

    internal var surface: Surface? = null

    private val listeners = CopyOnWriteArrayList<EventListener>()
    private val observed = ConcurrentHashMap<String, LibMpv.Format>()
    private val main = Handler(Looper.getMainLooper())
    private val tick = Runnable { onTick() }

    private var entry = 0L
    private var loaded = false
    private var paused = false
    private var aid: String? = "auto"
    private var sid: String? = null
    private var tracks = JSONArray()
    private var durationMs: Long? = null
    private var endMs: Long? = null
    private var basePositionMs = 0L
    private var playingSinceMs = 0L
    private var reportedSecond = -1L

    fun registerEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    fun unregisterEventListener(listener: EventListener) {
        listeners.remove(listener)
    }

    fun release() {
        main.post {
            endFile(LibMpv.EndFileReason.Quit)
            emit(LibMpv.Event.SimpleEvent.Shutdown)
            listeners.clear()
        }
    }

    internal fun observe(name: String, format: LibMpv.Format) {
        observed[name] = format
        main.post { report(name) }
    }

    internal fun runCommand(command: String): LibMpv.Result {
        val args = split(command)
        val result = when (args.firstOrNull()) {
            "loadfile" -> args.getOrNull(1)?.let { url -> load(url, options(args.getOrNull(3))); LibMpv.Result.Success }
            "stop" -> LibMpv.Result.Success.also { main.post { endFile(LibMpv.EndFileReason.Stop) } }
            "seek" -> args.getOrNull(1)?.toDoubleOrNull()?.let { seconds ->
                val absolute = args.getOrNull(2)?.startsWith("absolute") == true
                main.post { seek((seconds * 1000).toLong(), absolute) }
                LibMpv.Result.Success
            }
            "cycle" -> if (args.getOrNull(1) == "pause") LibMpv.Result.Success.also { main.post { setPaused(!paused) } } else null
            "set" -> set(args.getOrNull(1), args.getOrNull(2))
            else -> null
        } ?: LibMpv.Result.InvalidParameter
        main.post { emit(LibMpv.Event.SimpleEvent.CommandReply) }
        return result
    }

    private fun set(name: String?, value: String?): LibMpv.Result? = when (name) {
        "pause" -> when (value) {
            "yes" -> LibMpv.Result.Success.also { main.post { setPaused(true) } }
            "no" -> LibMpv.Result.Success.also { main.post { setPaused(false) } }
            else -> null
        }
        "aid", "sid" -> value?.let {
            main.post {
                if (name == "aid") aid = it else sid = it
                select()
            }
            LibMpv.Result.Success
        }
        else -> null
    }

    private fun load(url: String, options: Map<String, String>) {
        val id = ++entry
        main.post {
            endFile(LibMpv.EndFileReason.Stop)
            emit(LibMpv.Event.StartFile(id))
        }
        Thread {
            val header = runCatching { open(url).use { readHeader(it) } }
            main.post {
                if (id != entry) return@post
                header.onFailure { endFile(LibMpv.EndFileReason.Error, LibMpv.Result.LoadingFailed) }
                header.onSuccess { media ->
                    loaded = true
                    durationMs = media?.durationMs
                    endMs = options["end"]?.let(::seconds)
                    tracks = media?.tracks ?: JSONArray()
                    basePositionMs = options["start"]?.let(::seconds) ?: 0L
                    paused = false
                    playingSinceMs = SystemClock.uptimeMillis()
                    emit(LibMpv.Event.SimpleEvent.FileLoaded)
                    select()
                    observed.keys.forEach(::report)
                    main.postDelayed(tick, 1000)
                }
            }
        }.start()
    }

    private fun positionMs(): Long =
        basePositionMs + if (paused || !loaded) 0 else SystemClock.uptimeMillis() - playingSinceMs

    private fun onTick() {
        if (!loaded) return
        val end = listOfNotNull(durationMs, endMs).minOrNull()
        if (end != null && positionMs() >= end) {
            basePositionMs = end
            playingSinceMs = SystemClock.uptimeMillis()
            report("time-pos/full")
            endFile(LibMpv.EndFileReason.EndOfFile)
            return
        }
        report("time-pos/full")
        main.postDelayed(tick, 1000)
    }

    private fun setPaused(value: Boolean) {
        if (loaded) {
            basePositionMs = positionMs()
            playingSinceMs = SystemClock.uptimeMillis()
        }
        paused = value
        report("pause")
    }

    private fun seek(ms: Long, absolute: Boolean) {
        if (!loaded) return
        val target = (if (absolute) ms else positionMs() + ms).coerceAtLeast(0)
        report("seeking", true)
        basePositionMs = durationMs?.let { target.coerceAtMost(it) } ?: target
        playingSinceMs = SystemClock.uptimeMillis()
        report("seeking", false)
        report("time-pos/full")
        main.removeCallbacks(tick)
        onTick()
    }

    private fun select() {
        // "auto" picks the first track of its type; mpv picks the video track by itself.
        val firsts = mutableSetOf<String>()
        for (i in 0 until tracks.length()) {
            val track = tracks.getJSONObject(i)
            val type = track.getString("type")
            val chosen = when (type) { "audio" -> aid; "video" -> "auto"; else -> sid }
            track.put("selected", if (chosen == "auto") firsts.add(type) else chosen == track.getInt("id").toString())
        }
        report("track-list")
    }

    private fun endFile(reason: LibMpv.EndFileReason, error: LibMpv.Result = LibMpv.Result.Success) {
        if (!loaded && reason != LibMpv.EndFileReason.Error) return
        main.removeCallbacks(tick)
        basePositionMs = positionMs()
        loaded = false
        emit(LibMpv.Event.EndFile(reason, error))
        emit(LibMpv.Event.SimpleEvent.Idle)
    }

    private fun report(name: String, flag: Boolean? = null) {
        val format = observed[name] ?: return
        val value: Any? = flag ?: when (name) {
            "pause" -> paused
            "seeking" -> false
            "paused-for-cache" -> false
            "time-pos/full" -> if (loaded) positionMs() / 1000 else null
            "duration/full" -> durationMs?.div(1000)
            "track-list" -> tracks.toString()
            else -> null
        }
        if (name == "time-pos/full" && value == reportedSecond && flag == null) return
        if (name == "time-pos/full") reportedSecond = value as? Long ?: -1
        emit(LibMpv.Event.PropertyChange(name, when (format) {
            LibMpv.Format.Flag -> (value as? Boolean)?.let { LibMpv.Value.MpvBoolean(it) }
            LibMpv.Format.Int -> (value as? Long)?.let { LibMpv.Value.MpvLong(it) }
            LibMpv.Format.String -> LibMpv.Value.MpvString(value?.toString())
        }))
    }

    private fun emit(event: LibMpv.Event) = listeners.forEach { it.onEvent(event) }

    private class Media(val tracks: JSONArray, val durationMs: Long?)

    /** Opens the file (a path or a file: URL) or the http(s) URL; a failure is thrown. */
    private fun open(url: String): InputStream {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return File(url.removePrefix("file://")).inputStream()
        }
        val connection = URL(url).openConnection() as HttpURLConnection
        if (connection.responseCode !in 200..299) {
            connection.disconnect()
            error("HTTP ${connection.responseCode}")
        }
        return connection.inputStream
    }

    /** The tracks and length of a RIFF/WAVE or a Matroska stream, from its header; null for another kind. */
    private fun readHeader(input: InputStream): Media? {
        val data = DataInputStream(input)
        val riff = ByteArray(12)
        if (runCatching { data.readFully(riff) }.isFailure) return null
        if (riff.copyOf(4).contentEquals(byteArrayOf(0x1A, 0x45, 0xDF.toByte(), 0xA3.toByte()))) {
            return readMatroska(DataInputStream(SequenceInputStream(ByteArrayInputStream(riff), input)))
        }
        if (String(riff, 0, 4) != "RIFF" || String(riff, 8, 4) != "WAVE") return null
        var channels = 0
        var byteRate = 0
        while (true) {
            val chunk = ByteArray(8)
            data.readFully(chunk)
            val id = String(chunk, 0, 4)
            val size = littleEndian(chunk, 4)
            if (id == "data") {
                val track = JSONObject().put("id", 1).put("type", "audio").put("codec", "pcm").put("demux-channel-count", channels)
                return Media(JSONArray().put(track), if (byteRate > 0) size * 1000 / byteRate else null)
            }
            val body = ByteArray(size.toInt() + (size.toInt() and 1))
            data.readFully(body)
            if (id == "fmt ") {
                channels = littleEndian(body, 2, 2).toInt()
                byteRate = littleEndian(body, 8).toInt()
            }
        }
    }

    /**
     * The tracks of a Matroska stream (number, type, codec, language, name, channels, size and frame rate) and its
     * length, from its Segment's Info and Tracks, read up to the first Cluster.
     */
    private fun readMatroska(data: DataInputStream): Media {
        // An element's id keeps its length marker; its size doesn't.
        fun vint(marker: Boolean): Long {
            val first = data.readUnsignedByte()
            val length = Integer.numberOfLeadingZeros(first) - 23
            return (1 until length).fold((if (marker) first else first and (0xff shr length)).toLong()) { value, _ ->
                value shl 8 or data.readUnsignedByte().toLong()
            }
        }
        val tracks = JSONArray()
        var track = JSONObject()
        var scale = 1_000_000L
        var duration: Double? = null
        while (true) {
            val id = vint(true)
            val size = vint(false)
            when (id) {
                0x1F43B675L -> break
                // Segment, Info, Tracks, Video, Audio: their elements are read in turn.
                0x18538067L, 0x1549A966L, 0x1654AE6BL, 0xE0L, 0xE1L -> continue
                0xAEL -> { track = JSONObject(); tracks.put(track); continue }
            }
            val body = ByteArray(size.toInt()).also(data::readFully)
            val number = body.fold(0L) { value, byte -> value shl 8 or (byte.toLong() and 0xff) }
            when (id) {
                0xD7L -> track.put("id", number)
                0x83L -> track.put("type", when (number) { 1L -> "video"; 2L -> "audio"; 17L -> "sub"; else -> "other" })
                0x86L -> track.put("codec", String(body))
                0x22B59CL -> track.put("lang", String(body))
                0x536EL -> track.put("title", String(body))
                0x9FL -> track.put("demux-channel-count", number)
                0xB0L -> track.put("demux-w", number)
                0xBAL -> track.put("demux-h", number)
                // The default duration of a frame, in nanoseconds.
                0x23E383L -> track.put("demux-fps", 1e9 / number)
                0x2AD7B1L -> scale = number
                0x4489L -> duration = ByteBuffer.wrap(body).let { if (body.size == 4) it.float.toDouble() else it.double }
            }
        }
        return Media(tracks, duration?.let { (it * scale / 1_000_000).toLong() })
    }

    private fun littleEndian(bytes: ByteArray, at: Int, count: Int = 4): Long =
        (0 until count).fold(0L) { value, i -> value or ((bytes[at + i].toLong() and 0xff) shl (8 * i)) }

    private fun seconds(value: String): Long? = value.removeSuffix("s").toDoubleOrNull()?.let { (it * 1000).toLong() }

    private fun options(text: String?): Map<String, String> =
        text?.split(',')?.mapNotNull { it.split('=', limit = 2).takeIf { kv -> kv.size == 2 }?.let { kv -> kv[0] to kv[1] } }?.toMap().orEmpty()

    /** Splits a command line into words; a quoted word may hold escaped quotes and backslashes. */
    private fun split(command: String): List<String> {
        val words = mutableListOf<String>()
        var i = 0
        while (i < command.length) {
            if (command[i] == ' ') { i++; continue }
            val word = StringBuilder()
            if (command[i] == '"') {
                i++
                while (i < command.length && command[i] != '"') {
                    if (command[i] == '\\' && i + 1 < command.length) i++
                    word.append(command[i++])
                }
                i++
            } else {
                while (i < command.length && command[i] != ' ') word.append(command[i++])
            }
            words.add(word.toString())
        }
        return words
    }
}
