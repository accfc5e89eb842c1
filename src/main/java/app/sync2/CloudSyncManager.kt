/*
 * Synchronises playlists and user data with a cloud account. launchSync checks that the current
 * session holds SyncPermission, loads the user, and reconciles local playlists against the user's
 * deleted, disabled and cloud playlist lists. It then imports cloud playlists that are missing
 * locally, writes the user's data into the database, and posts refresh keys for every content
 * type. Network work is handed to task objects, which receive this manager, run on Dispatchers.IO
 * and return a Result. The collect functions gather favorites, records and pending content for
 * standard-provider playlists with a CloudOrigin, paired with those playlist ids.
 */
package app.sync2

import android.util.Log
import app.cloud.sync.CloudContentType
import app.cloud.sync.FavoriteContent
import app.cloud.sync.PendingContent
import app.cloud.sync.UpdateData
import app.cloud.sync.User
import app.database.RealmDataBase
import app.domain.entities.CloudOrigin
import app.domain.entities.ContentType
import app.domain.entities.DetachedOrigin
import app.domain.entities.EpgSelection
import app.domain.entities.EpgSource
import app.domain.entities.EpgUrlResolver
import app.domain.entities.OneStreamProvider
import app.domain.entities.PlaylistEntity
import app.domain.entities.RefreshSettings
import app.domain.entities.StandardProvider
import app.domain.resolvers.AuthResolver
import app.domain.resolvers.OneStreamRequest
import app.domain.resolvers.PlaylistResolver
import app.billing.PurchaseCallback
import app.billing.RefreshSchedulerHolder
import app.domain.resolvers.ReplacePlaylist
import app.domain.resolvers.StandardRequest
import app.domain.resolvers.SyncPermission
import app.domain.resolvers.UpdateOrigin
import app.domain.resolvers.UpdateUrl
import app.environment.SyncEnvironment
import app.http.HttpUrl
import app.injection.KodeinInjection
import app.logs.LogMessage
import app.net.builderOf
import app.net.parseUrl
import app.providers.providerKind
import app.util2.ContentRefresher
import app.util2.initial
import app.util2.refreshKey
import app.util2.syncLogger
import fr.selleren.domain.jni.MyFFMpegJni
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.kodein.di.direct
import org.kodein.di.instance
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

/**
 * Implements RefreshSchedulerHolder through requestSync and syncProfile below, and forwards every
 * PurchaseCallback member to an instance fetched from Kodein when this object is constructed.
 */
class CloudSyncManager : RefreshSchedulerHolder,
    PurchaseCallback by KodeinInjection.diAware.direct.instance<PurchaseCallback>() {

    /**
     * Fixed for the lifetime of the instance: it is the parsed base address with a "sync" path
     * segment appended, built once in init.
     */
    private val syncUrl: HttpUrl

    init {
        KodeinInjection.diAware.direct.instance<SyncEnvironment>()
        val builder = builderOf(parseUrl(MyFFMpegJni.NBURL()))
        // Appends one path segment, so a base address ending in /api gives /api/sync.
        builder.addPathSegments(listOf("sync"))
        syncUrl = builder.build()
    }

    val db: RealmDataBase by KodeinInjection.diAware.di.instance()

    /**
     * Resolved lazily from Kodein on first access and exposed internally so the task objects given
     * this manager can reach it.
     */
    internal val client: HttpClient by KodeinInjection.diAware.di.instance()

    private val auth: AuthResolver by KodeinInjection.diAware.di.instance()

    /**
     * The when is exhaustive over the enum, so adding a ContentType entry will not compile until
     * it is mapped here.
     */
    internal fun toCloudType(type: ContentType): CloudContentType = when (type) {
        ContentType.Series -> CloudContentType.Series
        ContentType.Movies -> CloudContentType.Movie
        ContentType.Live -> CloudContentType.Channel
    }

    /**
     * Restricts favorites to playlists that have a StandardProvider and a CloudOrigin, so 1-Stream
     * playlists are left out even when they came from the cloud. For example, with ids [a, b], a
     * favorite in playlist c is dropped.
     */
    internal suspend fun collectFavorites(): UpdateData<FavoriteContent> {
        val playlistResolver: PlaylistResolver by KodeinInjection.diAware.di.instance()
        val playlistIds = playlistResolver.getPlaylists()
            .filter { it.provider is StandardProvider && it.origin is CloudOrigin }
            .map { it.id }
        val items = ContentType.entries.flatMap { type ->
            db.realm.l(ContentQuery(type, this, 0)).filterIsInstance<FavoriteContent>()
        }
        // The id list is returned even when no item matches, so an empty item list still names the
        // playlists it covers.
        return UpdateData(playlistIds, items.filter { playlistIds.contains(it.playlist) })
    }

    internal suspend fun collectRecords(): UpdateData<*> {
        val playlistResolver: PlaylistResolver by KodeinInjection.diAware.di.instance()
        val playlistIds = playlistResolver.getPlaylists()
            .filter { it.provider is StandardProvider && it.origin is CloudOrigin }
            .map { it.id }
        // Unlike the other two collectors, these rows are not filtered by playlist id; all of them
        // are returned beside the ids.
        val records = db.realm.l(LocalQueries.listQuery)
        return UpdateData(playlistIds, records)
    }

    internal suspend fun collectPendingContent(): UpdateData<PendingContent> {
        val playlistResolver: PlaylistResolver by KodeinInjection.diAware.di.instance()
        val playlistIds = playlistResolver.getPlaylists()
            .filter { it.provider is StandardProvider && it.origin is CloudOrigin }
            .map { it.id }
        val items = ContentType.entries.flatMap { type ->
            db.realm.l(ContentQuery(type, this, 1)).filterIsInstance<PendingContent>()
        }
        return UpdateData(playlistIds, items.filter { playlistIds.contains(it.playlist) })
    }

    suspend fun getUserById(userId: String): Result<User> =
        withContext(Dispatchers.IO, UserByIdTask(this, userId))

    suspend fun updatePlaylistById(user: User, playlistId: String): Result<PlaylistEntity> {
        val playlistResolver: PlaylistResolver by KodeinInjection.diAware.di.instance()
        // Throws NoSuchElementException outside any Result if playlistId is not among
        // user.playlists. launchSync only passes ids taken from that list.
        val playlist = user.playlists.first { it.id == playlistId }
        val url = parseUrl(playlist.url)
        // Ids prefixed with "1S_" belong to 1-Stream playlists
        val request = if (playlist.id.startsWith("1S_")) OneStreamRequest(url) else StandardRequest(url)
        // mapCatching turns any exception inside the block, including the getOrThrow on the final
        // update, into a failed Result.
        return playlistResolver.resolveProvider(request).mapCatching { provider ->
            val name = playlist.name
            // Every imported playlist gets these same refresh settings: three flags set to true
            // and a two-day interval.
            val refresh = RefreshSettings(true, true, true, 2.days, Instant.initial())
            val epgUrlResolver: EpgUrlResolver =
                KodeinInjection.diAware.direct.instance(tag = providerKind(provider))
            // A failed EPG lookup becomes null through getOrNull, so the playlist is still
            // imported, only without an EPG source.
            val epg = epgUrlResolver.resolveUrl(provider).map { epgUrl ->
                EpgSource(
                    EpgSource.generateId(),
                    provider.info().name,
                    epgUrl,
                    3.days,
                    Instant.initial(),
                    2.days,
                    playlistId,
                    0L
                )
            }.getOrNull()
            // Marks the playlist as owned by this user, so later syncs treat it as a cloud
            // playlist of this account.
            val origin = CloudOrigin(user.uid, Clock.System.now())
            val entity = PlaylistEntity(playlistId, name, provider, refresh, EpgSelection(epg), origin, false)
            playlistResolver.updatePlaylist(playlistId, ReplacePlaylist(entity), false).getOrThrow()
        }
    }

    suspend fun getUser(): Result<User> =
        withContext(Dispatchers.IO, CurrentUserTask(this))

    suspend fun launchSync(): Result<User> {
        Log.i("CLOUD_SYNC", "launchSync invoked")
        // If the session lacks SyncPermission, require throws, mapCatching turns that into a
        // failure, and every later step is skipped, including the refresh posts.
        val result = auth.currentSession()
            .mapCatching { session ->
                require(session.permissions().contains(SyncPermission))
            }
            .mapCatching {
                val playlistResolver: PlaylistResolver by KodeinInjection.diAware.di.instance()
                val user = getUser().getOrThrow()
                Log.i("CLOUD_SYNC", "Get user completed")
                Log.i("CLOUD_SYNC", user.toString())
                // Deletion is checked before disabling, so an id in both lists is deleted.
                // Disabled playlists are detached, not removed. The result of pushPlaylistToCloud
                // is ignored, and it fails at once for 1-Stream playlists.
                for (playlist in playlistResolver.getPlaylists()) {
                    val playlistId = playlist.id
                    val deleted = user.deletedPlaylists.contains(playlistId)
                    val disabled = user.disabledPlaylists.contains(playlistId)
                    val origin = playlist.origin
                    // Playlists owned by this account that the cloud does not know yet
                    val missingInCloud = origin is CloudOrigin && origin.uid == user.uid &&
                        user.playlists.none { it.id == playlistId }
                    if (deleted) {
                        playlistResolver.deletePlaylist(playlistId)
                        continue
                    }
                    if (disabled) {
                        playlistResolver.updatePlaylist(playlistId, UpdateOrigin(DetachedOrigin), false)
                        continue
                    }
                    if (missingInCloud) {
                        pushPlaylistToCloud(playlist)
                    }
                }
                // Read again after the first loop so the matching below sees the deletions made
                // there.
                val localPlaylists = playlistResolver.getPlaylists()
                for (cloudPlaylist in user.playlists) {
                    // A playlist that already exists locally only has its URL replaced by the
                    // cloud's. Any other playlist is built from scratch by updatePlaylistById.
                    if (localPlaylists.any { it.id == cloudPlaylist.id }) {
                        val local = localPlaylists.firstOrNull { it.id == cloudPlaylist.id }
                        if (local != null) {
                            playlistResolver.updatePlaylist(local.id, UpdateUrl(parseUrl(cloudPlaylist.url)), false)
                        }
                        continue
                    }
                    // A failed import is only logged, and the loop goes on to the next cloud
                    // playlist.
                    updatePlaylistById(user, cloudPlaylist.id).onFailure {
                        syncLogger.i(LogMessage(cloudPlaylist, 24).invoke())
                    }
                }
                // A failure here is only logged; launchSync still returns the user as a success.
                updateLocalData(user)
                    .onFailure { Log.i("CLOUD_SYNC", "updateLocalData failed", it) }
                    .onSuccess { Log.i("CLOUD_SYNC", "updateLocalData is success") }
                user
            }
        result.onFailure { Log.i("CLOUD_SYNC", "launchSync failed", it) }
        if (result.isFailure) return result
        // Posts each type's refresh key to both the primary and secondary updates, then waits 500
        // ms. With the three content types this adds at least 1.5 s before launchSync returns.
        for (type in ContentType.entries) {
            val refresher: ContentRefresher = KodeinInjection.diAware.direct.instance()
            refresher.primaryUpdates.post(refreshKey(type))
            refresher.secondaryUpdates.post(refreshKey(type))
            delay(500.milliseconds)
        }
        Log.i("CLOUD_SYNC", "launchSync successful")
        return result
    }

    suspend fun setSyncRequestInProgress(inProgress: Boolean): Result<Unit> =
        withContext(Dispatchers.IO, SyncRequestFlagTask(this, inProgress))

    suspend fun pullProfile(): Result<Unit> =
        withContext(Dispatchers.IO, ProfilePullTask(this))

    suspend fun pullSettings(): Result<Unit> =
        withContext(Dispatchers.IO, SettingsPullTask(this))

    /**
     * stored is read once before any write, so each UserMapWriter is given the state from before
     * the UserDataWriter steps. runCatching reports the first exception, and nothing here undoes
     * the writes made before it.
     */
    suspend fun updateLocalData(user: User): Result<Unit> = runCatching {
        val stored = db.realm.l(LocalQueries.mapQuery)
        // Yield between writes so other coroutines can run
        db.realm.o(UserDataWriter(user, 0))
        yield()
        db.realm.o(UserDataWriter(user, 1))
        yield()
        db.realm.o(UserDataWriter(user, 2))
        yield()
        db.realm.o(UserDataWriter(user, 3))
        yield()
        db.realm.o(UserMapWriter(user, stored, 0))
        yield()
        db.realm.o(UserMapWriter(user, stored, 1))
        yield()
        db.realm.o(UserMapWriter(user, stored, 2))
    }

    suspend fun clearLocalCache(): Result<Unit> =
        withContext(Dispatchers.IO, CacheClearTask(this))

    /**
     * 1-Stream playlists are rejected before any switch to Dispatchers.IO and before any task is
     * created.
     */
    suspend fun pushPlaylistToCloud(playlist: PlaylistEntity): Result<Unit> {
        if (playlist.provider is OneStreamProvider) {
            return Result.failure(IllegalArgumentException("1-Stream playlist cannot be uploaded yet"))
        }
        return withContext(Dispatchers.IO, PlaylistUploadTask(this, playlist))
    }

    /** The sync's base address: the backend's /sync. */
    internal val syncUrlRoot: HttpUrl get() = syncUrl

    /** The account the sync runs for. */
    internal val authRepository: AuthResolver get() = auth

    /** The favorites of the cloud's playlists, as the favorites push sends them. */
    internal suspend fun collectPlaylistStates() = collectFavorites()

    /** The playback states of the cloud's playlists, as the playback push sends them. */
    internal suspend fun currentPlayback() = collectPendingContent()

    /**
     * On success, reports back the same flag that was requested.
     */
    override suspend fun requestSync(enabled: Boolean): Result<Boolean> = setSyncRequestInProgress(enabled).map { enabled }

    override suspend fun syncProfile() = pullProfile()

    /** Pushes the user groups. */
    suspend fun syncSettings() = pullSettings()

    /** Pushes the playback states. */
    suspend fun clearLocalData() = clearLocalCache()

    /** Pushes [spec]. */
    suspend fun pushPlaylist(spec: PlaylistEntity) = pushPlaylistToCloud(spec)

    companion object
}
