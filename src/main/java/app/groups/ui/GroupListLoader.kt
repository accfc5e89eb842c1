/*
 * Builds the item list for one group. It gets a JVM type token from GroupListTypeToken's
 * superType, uses it to fetch the GroupRepository bound in the app's Kodein container, treats that
 * instance as a ChannelSource, and wraps the group's channels in an ItemsState. GroupListLoadState
 * runs it on the IO dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.groups.ui

import app.billing.ChannelSource
import app.billing.GroupRepository
import app.data.loadChannels
import app.di.appDirectDI
import app.domain.entities.Group
import app.flow3.ItemsState
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class GroupListLoader(private val group: Group) {

    suspend fun load(): ItemsState {
        @Suppress("UNCHECKED_CAST")
        val token = typeToken(GroupListTypeToken().superType) as JVMTypeToken<GroupRepository>
        // Kodein resolves the instance by the token's type with no tag (the null argument); the
        // cast throws if the bound instance does not implement ChannelSource, and that error is
        // not turned into an empty list.
        val source = appDirectDI().Instance(GenericJVMTypeTokenDelegate(token, GroupRepository::class.java), null) as ChannelSource
        // A failed load or conversion yields an empty list
        val items = source.loadChannels(group)
            .mapCatching { channels -> List(channels.size) { index -> channels[index] } }
            .getOrDefault(emptyList())
        return ItemsState(items)
    }
}
