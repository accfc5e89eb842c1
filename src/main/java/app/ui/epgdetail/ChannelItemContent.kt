/*
 * Renders one watch option card in the lazy row. The entry at index must be a Pair of a
 * FocusRequester and a Channel. The requester is attached so focus can be moved to this card from
 * outside, and a click opens the replay of the program on that option's channel.
 */
package app.ui.epgdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.tv.material3.Text
import cards.ActionCard
import app.flow3.ItemsState
import app.domain.entities.Channel
import app.domain.entities.Epg as Episode
import app.navigation.AppNavigator

@Composable
fun LazyItemScope.WatchOptionItem(
    items: ItemsState,
    index: Int,
    program: Episode,
    channel: Channel,
    navigator: AppNavigator,
    selectedState: MutableState<Boolean>
) {
    // Entries of any other shape throw ClassCastException here or on the next two casts, since
    // each half of the Pair is cast on its own.
    val item = items[index] as Pair<*, *>
    val focusRequester = item.first as FocusRequester
    val option = item.second as Channel
    ActionCard(
        onClick = { navigator.openReplay(program, option, selectedState) },
        modifier = Modifier.focusRequester(focusRequester)
    ) {
        // The card shows the option's name, and the click opens the replay for that option.
        Text(text = option.name)
    }
}
