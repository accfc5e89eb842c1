package app.ui.compose

import app.home3.PlayerState
import app.settings.AppSettings

/**
 * The settings of the live ([live]) or the VOD player out of the player's settings, as PlayerScreenKt's rememberFlag
 * derives its state from them (the settings pages read them so too).
 */
class ToggleAction(private val live: Boolean, private val playerState: PlayerState) : () -> Any? {
    override fun invoke(): Any? {
        val settings = playerState as AppSettings
        return if (live) settings.live else settings.vod
    }
}
