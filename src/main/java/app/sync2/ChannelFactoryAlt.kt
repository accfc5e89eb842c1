/*
 * Yields a new RealmChannel per call; PlaybackSyncWriter hands the shared instance to save.
 */
package app.sync2

import fr.selleren.database.tables.RealmChannel

class ChannelFactoryAlt : () -> RealmChannel {
    override fun invoke(): RealmChannel {
        return RealmChannel()
    }

    companion object {
        val instance = ChannelFactoryAlt()
    }
}
