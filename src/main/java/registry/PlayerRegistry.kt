package registry

import bridge.ControllerBridge

/** The bridge to the ExoPlayer controller that plays now; null once it is released. */
object PlayerRegistry {
    var bridge: ControllerBridge? = null
}
