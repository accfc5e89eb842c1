package app.groups

import app.browse.ChannelViewModel
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * A click on a channel's programme row in the group picker (GroupsItemsLambda, kind 1), made with the scope, navigator,
 * channel, programme and view model it would act on; what it does with them is in no file of the first commit.
 */
class GroupItemAction(
    val scope: CoroutineScope,
    val navigator: AppNavigator,
    val channel: Channel,
    val epg: Epg,
    val viewModel: ChannelViewModel,
)
