/*
 * Implements DataSource for EPG sources on top of a local store and a remote fetcher, wrapping
 * failures in Result through runCatching instead of throwing. Saving schedules a job and then
 * deletes the local copy; fetching writes the remote payload into local storage; reads filter and
 * sort local EPGs. The scheduler, channel loader and catalog repository are resolved from Kodein
 * on each call.
 */
package app.billing

import app.billing.RemoteDataSource as ChannelRepository
import app.billing.BillingClientApi as ChannelLoader
import app.billing.RepositoryHolder as CatalogRepository
import app.billing.TvData as WriteResult
import app.scheduling.schedule
import app.scheduling.scheduleDelayed
import app.channels.loadChannels
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.Epg
import app.domain.entities.EpgSource
import app.injection.KodeinInjection
import app.scheduling.ItemEntity
import app.scheduling.ItemWrapper
import app.util2.awaitFindByName
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.kodein.di.direct
import org.kodein.di.instance

internal class Repository2(
    private val localSource: ChannelRepository,
    private val remoteSource: AccountCapability
) : DataSource {

  override suspend fun save(source: EpgSource): Result<Unit> {
    val scheduler: ItemEntity = KodeinInjection.getKodein().direct.instance()
    // Scheduling runs outside runCatching, so a failure here is thrown instead of being returned
    // as a failure Result.
    scheduler.schedule(ItemWrapper(true, source))
    return runCatching { localSource.delete(source) }
  }

  override suspend fun fetchDelay(source: EpgSource): Result<Long> {
    return runCatching { remoteSource.fetch(source) }
        .mapCatching { payload ->
          val stored = localSource.store(source, payload)
          // The payload is released once store returns and before its Result is unwrapped, so a
          // failed store still releases it; if store throws, release is skipped.
          payload.release()
          stored.getOrThrow()
        }
  }

  override suspend fun filterByRange(categoryId: CategoryKey, range: ClosedRange<Instant>): Result<List<Epg>> {
    return runCatching { localSource.getEpgs(categoryId) }
        .mapCatching { epgs ->
          epgs.mapNotNull { epg ->
            epg.takeUnless { it.startAt < range.start || it.endAt > range.endInclusive }
          }.sortedBy { it.startAt }
        }
  }

  override suspend fun loadList(categoryId: CategoryKey): Result<List<Epg>> {
    return runCatching { localSource.getEpgs(categoryId) }
  }

  override suspend fun buildResult(category: CategoryItem, range: ClosedRange<Instant>?): Result<WriteResult> {
    val loader: ChannelLoader = KodeinInjection.getKodein().direct.instance()
    val channels = loader.loadChannels(category)
        .mapCatching { loaded -> List(loaded.size()) { loaded[it] } }
        .getOrElse { return Result.failure(it) }
    return runCatching {
      val firstChannel = channels.firstOrNull()
      val catalogs: CatalogRepository = KodeinInjection.getKodein().direct.instance()
      // With no channels the lookup uses an empty id, and a failed lookup leaves catalog null.
      val catalog = catalogs.findById(firstChannel?.key?.id ?: "").getOrNull()
      val now = Clock.System.now()
      // Without a given range, look back by the longest archive duration known, at least one day
      val start = range?.start ?: now.minus(
          arrayOf(
              channels.maxByOrNull { it.archiveDuration }?.archiveDuration,
              catalog?.entry?.source?.archiveDuration,
              1.days
          ).filterNotNull().maxBy { it }
      )
      // Without a range the window ends one day after now.
      val end = range?.endInclusive ?: now.plus(1.days)
      // Round the start down to the full hour
      val startHour = Instant.fromEpochMilliseconds(start.toEpochMilliseconds() / 3600000 * 3600000)
      WriteResult(category, channels, startHour, end)
    }
  }

  override suspend fun loadPage(): Result<List<EpgSource>> {
    return runCatching { localSource.getAll() }
  }

  override fun getAll(): Flow<List<EpgSource>> {
    return localSource.observeAll()
        .catch { }
  }

  override suspend fun refresh(source: EpgSource): Result<EpgSource> {
    val existing = awaitFindByName(source.id)
    // The source counts as existing only if the lookup by its id succeeded.
    val exists = existing.isSuccess
    val previous = existing.getOrNull()
    val result = runCatching { localSource.insert(source) }
    result.onSuccess { saved ->
      if (coroutineContext[SuppressSync] == null) {
        val changed = previous != null && previous.timeShift != source.timeShift
        if (!exists || changed) {
          val scheduler: ItemEntity = KodeinInjection.getKodein().direct.instance()
          // A new source is scheduled after 5 minutes with a true flag; an existing one is
          // scheduled only when timeShift changed, after 1 second with a false flag.
          val delay = if (!exists) 5.minutes else 1.seconds
          scheduler.scheduleDelayed(ItemWrapper(!exists, saved), delay)
        }
      }
    }
    return result
  }

  companion object {
    private val REFRESH_INTERVAL = 2.5.hours
  }
}
