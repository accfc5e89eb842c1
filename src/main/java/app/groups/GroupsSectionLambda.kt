/*
 * One click handler class with two jobs picked by kind: starting group creation for a channel, or
 * starting a configuration load that updates a download state and a string state. The three
 * generic slots hold each kind's own arguments and invoke casts them back, so the constructor used
 * fixes both the kind and the slot types.
 */
package app.groups

import android.content.Context
import androidx.compose.runtime.MutableState
import app.billing.GroupRepository
import app.browse.ChannelViewModel
import app.config.loadConfigCoroutine
import app.domain.entities.Channel
import app.home3.ConfigHolder
import app.home3.DownloadState
import app.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kind 0 creates a new group, kind 1 loads the configuration.
internal class GroupsSectionLambda private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    private val navigator: AppNavigator,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : () -> Unit {
    /**
     * Configuration constructor; the config holder, download state and string state fill the three
     * slots in that order.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        configHolder: ConfigHolder,
        downloadState: DownloadState,
        state: MutableState<String>,
        navigator: AppNavigator,
    ) : this(1, scope, context, navigator, configHolder, downloadState, state)

    constructor(
        scope: CoroutineScope,
        navigator: AppNavigator,
        context: Context,
        client: GroupRepository,
        groupParams: Channel,
        onCreated: ChannelViewModel,
    ) : this(0, scope, context, navigator, client, groupParams, onCreated)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // These casts follow the slot order of the kind 0 constructor; a mismatch throws
                // ClassCastException.
                val client = first as GroupRepository
                val groupParams = second as Channel
                val onCreated = third as ChannelViewModel
                // invoke only launches the work, so it returns before the name prompt appears or
                // the group exists.
                scope.launch {
                    createGroupCoroutine(
                        navigator,
                        context,
                        client,
                        groupParams,
                        onCreated
                    )
                }
            }

            else -> {
                val configHolder = first as ConfigHolder
                val downloadState = second as DownloadState
                // Unchecked cast: the element type of the state is not checked at runtime.
                val state = third as MutableState<String>
                scope.launch {
                    loadConfigCoroutine(
                        context,
                        configHolder,
                        downloadState,
                        state,
                        navigator
                    )
                }
            }
        }
    }
}
