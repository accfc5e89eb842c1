package app.home3

/**
 * The live player's actions that a remote key can be bound to.
 */
enum class KeyAction {
    TopPane,
    BottomPane,
    Explorer,
    Details,
    Grid,
    ChannelPlus,
    ChannelMinus,
}
