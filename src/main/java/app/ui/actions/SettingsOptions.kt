package app.ui.actions

/** The player's buffer sizes in MB the buffer setting steps through (ChannelStepLambda), 0 leaving it to the player. */
object SettingsOptions {
    @JvmField
    val options: List<Int> = listOf(0, 8, 16, 32, 64, 128, 256, 512)
}
