/*
 * Acts as a no-argument click action on an episode, and its target depends on which constructor
 * built it. Passing the item first opens the episode with a resume flag, while passing the
 * navigator first opens the episode's detail page.
 */
package app.detail

import app.domain.entities.Episode
import app.navigation.AppNavigator
import app.navigation.EpisodeDestination
import app.navigation.EpisodeDetailDestination
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class NavigateAction private constructor(
    private val variant: Int,
    private val item: Episode,
    private val navigator: AppNavigator,
) : () -> Unit {
    constructor(item: Episode, navigator: AppNavigator) : this(0, item, navigator)

    constructor(navigator: AppNavigator, item: Episode) : this(1, item, navigator)

    override fun invoke() {
        when (variant) {
            0 -> {
                // Example: an episode 45 minutes long stopped at 40 minutes leaves 5, so resume is
                // true. Stopped at 41 minutes, it leaves exactly 4 and resume is false, as it is
                // when playback is null.
                val playback = item.playback
                // Resume only when more than four minutes remain.
                val resumeNeeded = playback != null &&
                    playback.duration - playback.position > 4.toDuration(DurationUnit.MINUTES)
                navigator.navigate(EpisodeDestination(item.series, item.identifier, resumeNeeded), null)
            }
            else -> navigator.navigate(EpisodeDetailDestination(item), null)
        }
    }
}
