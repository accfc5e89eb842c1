// Stand-in for the libmpv binding's helpers (see LibMpv.kt): each one is the mpv command or
// property call that the stand-in player of MpvPlayer.kt carries out.
package fr.selleren.libmpv

import android.view.Surface
import kotlin.time.Duration
import kotlin.time.DurationUnit

operator fun MpvConfiguration.VideoOutput.plus(decoding: MpvConfiguration.HardwareDecoding) =
    MpvConfiguration.Rendering(this, decoding)

fun MpvPlayer.command(command: String): LibMpv.Result = runCommand(command)

fun MpvPlayer.observeProperty(name: String, format: LibMpv.Format) = observe(name, format)

fun MpvPlayer.play() = runCommand("set pause no")

fun MpvPlayer.pause() = runCommand("set pause yes")

fun MpvPlayer.playPause() = runCommand("cycle pause")

fun MpvPlayer.stop() = runCommand("stop")

fun MpvPlayer.seekTo(position: Duration, precise: Boolean) =
    runCommand("seek ${position.toDouble(DurationUnit.SECONDS)} absolute" + if (precise) "+exact" else "")

fun MpvPlayer.forwardBy(step: Duration, precise: Boolean) =
    runCommand("seek ${step.toDouble(DurationUnit.SECONDS)} relative" + if (precise) "+exact" else "")

fun MpvPlayer.rewindBy(step: Duration, precise: Boolean) =
    runCommand("seek ${-step.toDouble(DurationUnit.SECONDS)} relative" + if (precise) "+exact" else "")

/** Nothing renders: the surface is taken and let go. */
fun MpvPlayer.onSurfaceCreated(surface: Surface) {
    this.surface = surface
}

fun MpvPlayer.onSurfaceDestroyed() {
    surface = null
}

fun MpvPlayer.onSurfaceSizeChanged(width: Int, height: Int) {}

fun asTripleState(value: Boolean?): LibMpv.TripleState = when (value) {
    true -> LibMpv.TripleState.Yes
    false -> LibMpv.TripleState.No
    null -> LibMpv.TripleState.Unknown
}
