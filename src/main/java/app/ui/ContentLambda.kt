/*
 * Builds composable lambdas for a group screen. One is a menu entry that removes a channel from
 * its group; the other is a padded lazy list whose items come from LambdaDispatcher.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.ChannelWrapper
import app.billing.GroupRepository as SyncRepository
import app.dispatch.LambdaDispatcher
import app.format.groupSubtitle
import app.icons.removeIcon
import app.navigation.AppNavigator
import com.rtx.nextv.R

/**
 * The returned lambda shows a remove-from-group menu item. Its subtitle comes from the channel's
 * group, and its action is a RemoveFromGroupAction that shares tabState as its state flag.
 */
internal fun removeFromGroupItem(
    group: ChannelWrapper,
    repository: SyncRepository,
    tabState: MutableState<Boolean>
): @Composable LazyItemScope.() -> Unit = {
    ActionMenu.Item(
        stringResource(R.string.remove_from_group),
        groupSubtitle(group.group),
        removeIcon(),
        RemoveFromGroupAction(group, repository, tabState)
    )
}

/**
 * The list fills the whole box, with 16 dp of padding on every side and 16 dp between items.
 * stage, menuScope, tabState and 10 are passed unchanged to LambdaDispatcher, which builds the
 * items.
 */
internal fun groupListContent(
    stage: List<*>,
    menuScope: AppNavigator,
    tabState: State<*>
): @Composable BoxScope.() -> Unit = {
    val spacing = 16.dp
    LazyColumn(
        modifier = Modifier.fillMaxSize(1f),
        contentPadding = PaddingValues(spacing, spacing, spacing, spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        content = LambdaDispatcher(
            stage,
            menuScope,
            tabState,
            10
        )
    )
}
