package app.ui.epgdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.tv.material3.Text
import cards.ActionCard
import components.ProgramSlotCard
import app.flow3.ItemsState
import app.domain.entities.Channel
import app.domain.entities.Episode
import entities.ProgramSlot
import guide.ChannelItemContent2ViewModel
import guide.EpgDetailAppearanceInfo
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
    // Each item must be a Pair of FocusRequester and Channel, or these casts throw.
    val item = items[index] as Pair<*, *>
    val focusRequester = item.first as FocusRequester
    val option = item.second as Channel
    ActionCard(
        onClick = { navigator.openReplay(program, channel, selectedState) },
        modifier = Modifier.focusRequester(focusRequester)
    ) {
        // The card shows the option's name, while the click opens the replay for the channel
        // passed in.
        Text(text = option.name)
    }
}

@Composable
fun LazyItemScope.ChannelItemContent(
    items: ItemsState,
    index: Int,
    dataSource: ChannelItemContent2ViewModel,
    appearanceInfo: EpgDetailAppearanceInfo,
    selectedState: MutableState<Boolean>,
    contentState: State<*>
) {
    // Items here are Pairs of FocusRequester and ProgramSlot; any other shape throws at the cast.
    val item = items[index] as Pair<*, *>
    val focusRequester = item.first as FocusRequester
    val slot = item.second as ProgramSlot
    // Focus changes go to the view model with the index, so the view model can react to which slot
    // is focused.
    ProgramSlotCard(
        Modifier
            .onFocusChanged { focusState ->
                dataSource.onItemFocused(focusState, index, appearanceInfo, contentState)
            }
            .focusRequester(focusRequester),
        slot,
        selectedState
    )
}
