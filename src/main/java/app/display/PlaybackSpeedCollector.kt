package app.display

/**
 * Animates the state's scale to 1.05 while focused and to 1.0 otherwise.
 */
suspend fun PlaybackSpeedCollector(focused: Boolean, state: SeekBarState) {
    val target = if (focused) 1.05f else 1.0f
    state.scale.animateTo(target)
}
