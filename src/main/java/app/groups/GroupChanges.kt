package app.groups

import app.billing.GroupRepository
import app.billing.ProviderSource
import app.domain.entities.AddChannel
import app.domain.entities.Group
import app.domain.entities.NewGroup
import app.injection.KodeinInjection
import app.sync.ChannelRepository2
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmGroup
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.kodein.di.direct
import org.kodein.di.instance

/** Creates [group] with the channels [value] gives. */
internal suspend fun GroupRepository.createGroup(group: Group, value: NewGroup): Result<Unit> = updateGroup(group, value)

/** Adds a channel to [group], last. */
internal suspend fun GroupRepository.addChannel(group: Group, addChannel: AddChannel): Result<Unit> = updateGroup(group, addChannel)

/**
 * Once at first, then each time the library's live sections may have changed: a group, a category, or a channel's
 * favorite, history or visibility.
 */
fun libraryChanges(): Flow<Unit> =
    (KodeinInjection.di.direct.instance<ProviderSource>() as ChannelRepository2).database.coreDb.j<Unit> { realm ->
        merge(
            realm.query<RealmGroup>().asFlow(),
            realm.query<RealmCategory>().asFlow(),
            realm.query<RealmChannel>("favorite_data != nil || playback != nil || is_hidden == true").asFlow(),
        ).map { }
    }.conflate()
