package app.sync

import app.billing.EpgSourceUpdate
import app.billing.TypedEvent
import app.domain.entities.EpgSource
import app.epg.EpgRepository
import app.injection.KodeinInjection
import app.callbacks.DispatchingLambda
import app.callbacks.RealmQueryLambda
import app.time.Timestamp
import app.util2.parseUrl
import fr.selleren.database.tables.RealmEpgSource
import org.kodein.di.instance
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EpgSourceStore : TypedEvent {
    private val database: EpgRepository by KodeinInjection.current().di.instance()

    suspend fun save(url: String, mode: EpgSourceUpdate): Any? {
        database.realm.o(LongValueLambda(0, url, mode))
        // The write above runs before this call, which receives this store.
        return database.realm.l(DispatchingLambda(29, url, this))
    }

    /**
     * Failures come back as a Result instead of being thrown.
     */
    suspend fun delete(url: String): Result<Unit> = runCatching {
        database.realm.o(RealmQueryLambda(url, 7))
    }

    /**
     * Stored units differ per field: days in days, refreshInterval in milliseconds, timeOffset in
     * minutes. For example, a refreshInterval of 3_600_000 is one hour and a timeOffset of 120 is
     * two hours. lastUpdate is epoch milliseconds.
     */
    fun toEpgSource(source: RealmEpgSource): EpgSource = EpgSource(
        source.url,
        source.name,
        source.mode.parseUrl(),
        source.days.toDuration(DurationUnit.DAYS),
        Timestamp.fromEpochMilliseconds(source.lastUpdate),
        source.refreshInterval.toDuration(DurationUnit.MILLISECONDS),
        source.details,
        source.timeOffset.toDuration(DurationUnit.MINUTES),
    )
}
