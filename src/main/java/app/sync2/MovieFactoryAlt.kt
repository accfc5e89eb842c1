/*
 * Yields a new RealmMovie per call; PlaybackSyncWriter hands the shared instance to save.
 */
package app.sync2

import fr.selleren.database.tables.RealmMovie

class MovieFactoryAlt : () -> RealmMovie {
    override fun invoke(): RealmMovie {
        return RealmMovie()
    }

    companion object {
        val instance = MovieFactoryAlt()
    }
}
