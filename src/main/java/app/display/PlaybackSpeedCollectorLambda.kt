package app.display

import kotlin.coroutines.Continuation

/**
 * The seek bar's focus handed on to PlaybackSpeedCollector, as app/display's StateLoadCoroutine makes it: the
 * lowered lambda's constructor over the bar's state (its continuation, the lowered code's, is not used).
 */
class PlaybackSpeedCollector(
    private val state: ToggleState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(focused: Boolean) = PlaybackSpeedCollector(focused, state)
}
