/*
 * Maps a position code to a playback action: version 0 treats duration as a Player and calls the
 * matching method, while any other version treats it as a PlaybackTarget and forwards matching
 * codes to onKey only when it is a HandlerTarget. Codes that match no branch do nothing.
 */
package app.display

import app.controls.HandlerTarget
import app.controls.PlaybackTarget
import player.media.Player

class PlaybackCommandHandler(val version: Int, val duration: Any) {
    suspend fun runCommand(position: Long) {
        if (version == 0) {
            val player = duration as Player
            when {
                v0.a(position) == v0.a.o -> player.pause()
                v0.a(position) == v0.a.n -> player.resume()
                v0.a(position) == v0.a.p -> player.prepare()
                v0.a(position) == v0.a.r_3 -> player.play()
                v0.a(position) == v0.a.q -> player.reset()
                v0.a(position) == v0.a.t -> player.reset()
                v0.a(position) == v0.a.s -> player.play()
            }
        } else {
            val handler = duration as PlaybackTarget
            if (handler !is HandlerTarget) return
            when {
                v0.a(position) == v0.a.e -> handler.onKey(v0.a(position))
                v0.a(position) == v0.a.f -> handler.onKey(v0.a(position))
            }
        }
    }
}
