package app.sync2

import fr.selleren.database.tables.RealmSeries

/**
 * Creates empty series rows for playback merges.
 */
class SeriesFactoryAlt : () -> RealmSeries {
    override fun invoke(): RealmSeries {
        return RealmSeries()
    }

    companion object {
        val instance = SeriesFactoryAlt()
    }
}
