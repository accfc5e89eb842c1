package app.sync2

import fr.selleren.database.tables.RealmSeries

/**
 * Creates empty series rows for favorite merges.
 */
class SeriesFactory : () -> RealmSeries {
    override fun invoke(): RealmSeries = RealmSeries()

    companion object {
        val instance = SeriesFactory()
    }
}
