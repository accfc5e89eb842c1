/*
 * Yields a new RealmMovie per call; SyncWriteAction hands the shared instance to save.
 */
package app.sync2

import fr.selleren.database.tables.RealmMovie

class MovieFactory : () -> RealmMovie {
    override fun invoke(): RealmMovie = RealmMovie()

    companion object {
        val instance = MovieFactory()
    }
}
