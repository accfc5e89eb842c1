/*
 * Covers user groups in GroupRepository. Each change is an updateGroup call on group "Mine" that
 * carries one operation: NewGroup, AddChannel, RemoveChannel, ReplaceChannels or Delete. Results
 * are read back two ways: as the repository's user groups with their channel counts, and as the
 * channel page the same object serves once cast to ChannelSource. The second test also collects
 * the favorites store's events to see that a reorder is announced for live content.
 */
package app.sync

import app.billing.ChannelSource
import app.billing.GroupRepository
import app.billing.ProviderSource
import app.domain.entities.AddChannel
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Delete
import app.domain.entities.NewGroup
import app.domain.entities.RemoveChannel
import app.domain.entities.ReplaceChannels
import app.domain.entities.UserGroup
import app.epg.AppDatabases
import app.home3.AppState
import app.injection.KodeinInjection
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** User groups created, a channel added and removed, groups reordered and removed, through the live channels' repository. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    /**
     * The one group every test targets. It is passed both as the group to update and inside
     * NewGroup.
     */
    private val mine = UserGroup(0, "g1", "Mine")

    /**
     * Fetches a sample channel by key. The cast fails the test if the key resolves to anything but
     * a Channel.
     */
    private suspend fun channel(id: Long) = KodeinInjection.inject<ProviderSource>().getById(Library.key(id)) as Channel

    /**
     * Keeps only user groups out of the sections loadGroups returns, as name and channel-count
     * pairs.
     */
    private suspend fun GroupRepository.userGroups() =
        loadGroups(Library.playlist, false).getOrThrow().filterIsInstance<UserGroup>().map { it.name to it.channelCount }

    /**
     * Reads up to 100 channels of "Mine" as names in group order. The cast throws if the
     * repository is not also a ChannelSource.
     */
    private suspend fun GroupRepository.channels() =
        (this as ChannelSource).loadChannels(mine, 100, false).getOrThrow().let { page -> List(page.size()) { (page.get(it) as Channel).name } }

    @Test
    fun aGroupIsCreatedGetsAChannelAddedAndRemovedAndIsRemoved() = runBlocking {
        Library.writeSample()
        val groups = KodeinInjection.inject<GroupRepository>()

        groups.updateGroup(mine, NewGroup(mine, listOf(channel(1), channel(2)))).getOrThrow()
        assertEquals(listOf("Mine" to 2), groups.userGroups())
        // The group keeps the order it was given, channels 1 then 2, not channel number order:
        // News 1 has number 1 but comes second.
        assertEquals(listOf("News 2", "News 1"), groups.channels())

        groups.updateGroup(mine, AddChannel(Library.key(3))).getOrThrow()
        groups.updateGroup(mine, RemoveChannel(Library.key(1))).getOrThrow()
        // Channel 3 goes after the existing channel 2, and removing channel 1 leaves the other
        // two. Sport 1 is listed even though one of its categories is hidden.
        assertEquals(listOf("News 1", "Sport 1"), groups.channels())

        groups.updateGroup(mine, Delete.INSTANCE).getOrThrow()
        // Deleting the group leaves no user groups at all.
        assertEquals(emptyList<Any>(), groups.userGroups())
    }

    @Test
    fun aGroupKeepsTheOrderGivenLastAndAnAddedChannelGoesLast() = runBlocking {
        Library.writeSample()
        val groups = KodeinInjection.inject<GroupRepository>()
        groups.updateGroup(mine, NewGroup(mine, listOf(channel(1), channel(2), channel(3)))).getOrThrow()

        // The order given is the whole group: the channel left out is removed.
        val sections = KodeinInjection.inject<AppState>().favoritesStore.events
        // Starting UNDISPATCHED subscribes before the next update runs, so the event that update
        // emits is not missed.
        val told = async(start = CoroutineStart.UNDISPATCHED) { sections.first() }
        groups.updateGroup(mine, ReplaceChannels(arrayListOf(Library.key(3), Library.key(1)))).getOrThrow()
        // Channel 2 was not in the new order, so it is gone: Sport 1 (3) and then News 2 (1).
        assertEquals(listOf("Sport 1", "News 2"), groups.channels())
        assertEquals(listOf("Mine" to 2), groups.userGroups())
        // The event names the content type of the changed group, which here is live channels.
        assertEquals(ContentType.Live, told.await())

        groups.updateGroup(mine, AddChannel(Library.key(2))).getOrThrow()
        // An added channel goes after the order set by the last ReplaceChannels.
        assertEquals(listOf("Sport 1", "News 2", "News 1"), groups.channels())
    }
}
