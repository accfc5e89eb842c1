package playback

import app.home3.PlayerEngine

object PlayerDefaults {
    /** The engine a player uses until the user picks one. */
    @JvmStatic
    fun defaultEngine(): PlayerEngine = PlayerEngine.ExoPlayer
}
