package writers

import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmChannelProviderData
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Stores a playlist's downloaded channels: each keeps its user data (favorite, history, hidden) and
 * takes the new provider data; the playlist's channels that the download no longer has lose their
 * provider data, which hides them until they come back.
 */
class ChannelSaver(
    private val channels: Map<Any, Any>,
    @Suppress("unused") private val kind: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val ids = channels.keys.map { it as String }
        val playlistId = ids.firstOrNull()?.substringBefore('#') ?: return
        realm.query<RealmChannel>("internal_id BEGINSWITH $0 && provider_data != nil && NOT internal_id IN $1", "$playlistId#", ids)
            .find()
            .forEach { it.providerData = null }
        for ((id, data) in channels) {
            val channel = realm.query<RealmChannel>("internal_id == $0", id).first().find()
                ?: realm.copyToRealm(RealmChannel().apply { internalId = id as String })
            channel.providerData = data as RealmChannelProviderData
        }
    }
}
