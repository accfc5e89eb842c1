package app.billing

import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.domain.entities.EpgPreferences
import app.domain.entities.EpgSource
import app.domain.entities.Playable
import domain.download.CatalogSource
import kotlin.time.Duration
import kotlinx.datetime.Instant

/*
 * The guide's entities and services under the names the EPG repository (Repository2) and the guide's
 * download (EpgFetcher) read them by.
 */

/** A programme's start and end. */
internal val Epg.startAt: Instant get() = begin
internal val Epg.endAt: Instant get() = end

/** A source's time offset (a Duration's raw value). */
internal val EpgSource.timeShift: Long get() = offset

/** How far back a source keeps its programmes. */
internal val EpgSource.archiveDuration: Duration get() = Aa.b_2.box(history)!!

/** How far back a channel can be replayed. */
internal val Channel.archiveDuration: Duration get() = Aa.b_2.box(replay)!!

internal val Channel.key: CategoryKey get() = identifier

/** The playlist of a channel's key. */
internal val CategoryKey.id: String get() = playlistId

/** A playlist's EPG options (the source it takes its guide from). */
internal val CatalogSpec.entry: EpgPreferences get() = options

internal val CatalogSpec.provider: Playable get() = providerData

/** The playlist of the given id. */
internal suspend fun RepositoryHolder.findById(playlistId: String): Result<CatalogSpec> = fetchPlaylist(playlistId)

internal suspend fun RepositoryHolder.fetchSpec(playlistId: String): Result<CatalogSpec> = fetchPlaylist(playlistId)

/** Downloads the source's guide. */
internal suspend fun AccountCapability.fetch(source: EpgSource): CatalogSource = loadEpg(source)

/** Deletes the downloaded file. */
internal fun CatalogSource.release() = deleteFile()

internal fun CatalogSource.delete() = deleteFile()

/** Where the app keeps its downloads. */
internal fun domain.download.ApkFileProvider.paths(): l.a = createLoader()

internal fun l.a.cacheDir(): java.io.File = directory

/** The file [name] in this directory. */
internal fun java.io.File.resolveFile(name: String): CatalogSource = CatalogSource(java.io.File(this, name))
