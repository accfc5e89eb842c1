package playback

import app.home3.CacheDurations
import app.home3.PlayerEngine
import kotlin.time.Duration

object PlayerDefaults {
    /** The engine a player uses until the user picks one. */
    @JvmStatic
    fun defaultEngine(): PlayerEngine = PlayerEngine.ExoPlayer

    /** How much of an item the ExoPlayer engine plays without the entitlement: mpv's preview, 30 minutes. */
    val PREVIEW_DURATION: Duration = Aa.b_2.box(CacheDurations.CACHE_SHORT_TTL)!!
}
