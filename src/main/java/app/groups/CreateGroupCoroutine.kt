/*
 * Asks the user for a group name, creates a group holding the given channel through the
 * repository, and clears the view model's history once creation succeeds. A blank or null name
 * returns before any repository call.
 */
package app.groups

import android.content.Context
import app.billing.GroupRepository
import app.browse.ChannelViewModel
import app.domain.entities.Channel
import app.domain.entities.UserGroup as Group
import app.domain.entities.NewGroup
import app.navigation.AppNavigator
import com.rtx.nextv.R

internal suspend fun createGroupCoroutine(
    navigator: AppNavigator,
    context: Context,
    client: GroupRepository,
    groupParams: Channel,
    onCreated: ChannelViewModel,
) {
    val groupName =
        navigator.requestInput(context.getString(R.string.choose_group_name), "").describe()
    if (groupName.isNullOrBlank()) return
    val newGroup = Group(
        0,
        com.google.firebase.auth.n_2.n().toString().split("-").first(),
        groupName
    )
    val result = client.createGroup(
        group = newGroup,
        value = NewGroup(
            newGroup,
            listOf(groupParams)
        )
    )
    result.onSuccess {
        onCreated.clearHistory()
    }
}
