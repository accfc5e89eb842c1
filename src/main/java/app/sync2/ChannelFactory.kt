/*
 * Yields a new RealmChannel per call; SyncWriteAction hands the shared instance to save.
 */
package app.sync2

import fr.selleren.database.tables.RealmChannel

class ChannelFactory : () -> RealmChannel {
    override fun invoke(): RealmChannel = RealmChannel()

    companion object {
        val instance = ChannelFactory()
    }
}
