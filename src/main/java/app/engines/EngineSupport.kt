package app.engines

import androidx.compose.ui.graphics.vector.ImageVector
import app.device.DeviceInfo
import app.home3.PlayerEngine

/** Which player engines the app can run on a device. */
object EngineSupport {
    /** The cache behind the Icons.Outlined.SlowMotionVideo getter, which the minifier moved here. */
    @JvmField
    var slowMotionVideo: ImageVector? = null

    /** The app has an ExoPlayer engine and an mpv one (app/player); FFMpeg and Vlc have none. */
    fun isSupported(engine: PlayerEngine, device: DeviceInfo): Boolean =
        engine == PlayerEngine.ExoPlayer || engine == PlayerEngine.Mpv
}
