package app.settings

import G6.s_2
import c9.h_2
import app.home3.PlayerEngine
import app.home3.SettingsState
import playback.PlayerDefaults
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

class SettingsController(
    private val holder: SettingsHolder,
    isVod: Boolean,
) : SettingsState,
    SettingsHolder by holder {

    /**
     * The mode prefix gives vod and live separate keys, e.g. "player.vod.bufferSize" and
     * "player.live.bufferSize".
     */
    private val mode: String = if (isVod) "vod" else "live"

    /**
     * Stored in milliseconds, so the 15-second default is saved as 15000.
     */
    var fastForwardDuration by DurationPrefDelegate(
        "player.$mode.fastForwardDuration",
        15.seconds,
        DurationUnit.MILLISECONDS,
    )

    var fastRewindDuration by DurationPrefDelegate(
        "player.$mode.fastRewindDuration",
        15.seconds,
        DurationUnit.MILLISECONDS,
    )

    var matchFrameRate by h_2.i("player.$mode.matchFrameRate", false)

    var showNotification by h_2.i("player.$mode.showNotification", false)

    var bufferSize by IntPrefDelegate("player.$mode.bufferSize")

    var showBufferingLoader by h_2.i("player.$mode.showBufferingLoader", true)

    val audioPassthrough by h_2.i("player.$mode.audioPassthrough", false)

    val tunneledPlayback by h_2.i("player.$mode.tunneledPlayback", false)

    var lowLatency by h_2.i("player.$mode.lowLatency", false)

    /**
     * Defaults to the first entry that s_2.F0 matches against defaultEngine(); first throws
     * NoSuchElementException if none matches.
     */
    var player by EnumPrefDelegate(
        "player.$mode.backend",
        2,
        PlayerEngine.entries.first {
            s_2.F0(it, PlayerDefaults.defaultEngine())
        },
    )

    /** The fast forward step as the action that steps it (app/ui/actions SeekLambda) reads and writes it. */
    var seekStep: Duration
        @JvmName("getSeekStep") get() = fastForwardDuration as Duration
        @JvmName("setSeekStep") set(value) {
            fastForwardDuration = value
        }

    /** The fast rewind step as the action that steps it (app/ui/actions AdjustSeekTime) reads and writes it. */
    var seekTime: Duration
        @JvmName("getSeekTime") get() = fastRewindDuration as Duration
        @JvmName("setSeekTime") set(value) {
            fastRewindDuration = value
        }
}

/** A player's settings, under the name the player's code gives them. */
typealias PlayerSettings = SettingsController
