package bridge

import player.media.Player

/** Reaches the controller that plays now, for whoever finds it in the registry. */
class ControllerBridge(val controller: Player)
