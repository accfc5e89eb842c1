/*
 * Keeps season and episode positions in EpisodeSelectionState in step when a row gains focus;
 * losing focus changes nothing. Index 0 handles a season row: it passes index to scrollIndex.h and
 * a matching episode position to scrollOffset.h. Other indices handle an episode row the other way
 * round. Episodes come from source.getProfile() and season items from selectedItemState.
 */
package app.detail

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import app.domain.entities.Episode
import app.flow3.ItemsState

class FocusSelectionLambda(
    private val state: EpisodeSelectionState,
    private val index: Int,
    private val source: DetailViewModel,
    private val selectedItemState: State<ItemsState>,
    private val caseIndex: Int
) : (Any) -> Any {

    fun onItemFocusChanged(focusState: FocusState) {
        // Stays -1 when no match is found, and -1 is then passed on.
        var foundIndex = -1
        var position = 0
        when (caseIndex) {
            0 -> {
                if (focusState.hasFocus) {
                    val items = source.getProfile()
                    val episodes = items.entries.map { it.b as Episode }
                    val value = selectedItemState.value
                    val seasonItems = value.entries.map { it.b as EpisodeItem }
                    state.scrollIndex.h(index)
                    val seasonItem = seasonItems.getOrNull(index)
                    if (seasonItem != null) {
                        val episodeIndexState = state.scrollOffset
                        val currentEpisode = episodes.getOrNull(episodeIndexState.g())
                        val seasonNumber = seasonItem.seasonNumber
                        // An episode that is already in the focused season is left as it is.
                        if (currentEpisode == null || currentEpisode.seasonNumber != seasonNumber) {
                            // Take seasons [1,1,2,2,3]. From index 1 (season 1), focusing season 2
                            // searches forward and gives 2, the first matching episode. From index
                            // 4 (season 3), or with no current episode, it searches backward and
                            // gives 3, the last matching one.
                            if (currentEpisode != null && currentEpisode.seasonNumber <= seasonNumber) {
                                for (episode in episodes) {
                                    if (episode.seasonNumber == seasonNumber) {
                                        foundIndex = position
                                        break
                                    }
                                    position++
                                }
                            } else {
                                val iterator = episodes.listIterator(episodes.size)
                                while (iterator.hasPrevious()) {
                                    if (iterator.previous().seasonNumber == seasonNumber) {
                                        // After previous(), nextIndex() is the index of the
                                        // element just returned.
                                        foundIndex = iterator.nextIndex()
                                        break
                                    }
                                }
                            }
                            episodeIndexState.h(foundIndex)
                        }
                    }
                }
            }
            else -> {
                if (focusState.hasFocus) {
                    val items = source.getProfile()
                    val episodes = items.entries.map { it.b as Episode }
                    val value = selectedItemState.value
                    val seasonItems = value.entries.map { it.b as EpisodeItem }
                    state.scrollOffset.h(index)
                    val episode = episodes.getOrNull(index)
                    if (episode != null) {
                        // Gives the position of the first season item with the episode's season;
                        // with items [1,2,3] and an episode of season 3, that is 2.
                        for (item in seasonItems) {
                            if (item.seasonNumber == episode.seasonNumber) {
                                foundIndex = position
                                break
                            }
                            position++
                        }
                        state.scrollIndex.h(foundIndex)
                        return
                    }
                }
            }
        }
    }

    override fun invoke(o: Any): Any {
        onItemFocusChanged(o as FocusState)
        return Unit
    }
}
