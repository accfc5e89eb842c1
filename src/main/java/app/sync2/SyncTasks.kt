package app.sync2

import app.cloud.sync.User
import app.domain.entities.PlaylistEntity
import app.domain.entities.CloudOrigin
import app.domain.entities.DetachedOrigin
import app.domain.resolvers.PlaylistResolver
import app.domain.resolvers.SyncPermission
import app.domain.resolvers.UpdateOrigin
import app.injection.KodeinInjection
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import org.kodein.di.direct
import org.kodein.di.instance

/* The cloud sync's requests, run on the IO dispatcher by CloudSyncManager. */

/** The signed-in account's cloud data: GET <sync>/user. */
internal class CurrentUserTask(private val manager: CloudSyncManager) : suspend (CoroutineScope) -> Result<User> {
    override suspend fun invoke(scope: CoroutineScope): Result<User> = manager.fetchUser("user")
}

/** The cloud data of the account [userId]: GET <sync>/user/{userId}. */
internal class UserByIdTask(private val manager: CloudSyncManager, private val userId: String) : suspend (CoroutineScope) -> Result<User> {
    override suspend fun invoke(scope: CoroutineScope): Result<User> = manager.fetchUser("user", userId)
}

private suspend fun CloudSyncManager.fetchUser(vararg segments: String): Result<User> = runCatching {
    client.get {
        expectSuccess = true
        authorize(this)
        url(URLBuilder(syncUrlRoot).appendPathSegments(*segments).build())
    }.body<User>()
}

/** Pushes the favorites (FavoritesSyncJob). */
internal class ProfilePullTask(private val manager: CloudSyncManager) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = FavoritesSyncJob(manager).run(scope).map { }
}

/** Pushes the user groups (UpdateGroupsAction). */
internal class SettingsPullTask(private val manager: CloudSyncManager) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = UpdateGroupsAction(manager)(scope).map { }
}

/** Pushes the playback states (updatePlayback). */
internal class CacheClearTask(private val manager: CloudSyncManager) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = manager.updatePlayback().map { }
}

/** Pushes [playlist] (updatePlaylist). */
internal class PlaylistUploadTask(private val manager: CloudSyncManager, private val playlist: PlaylistEntity) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = manager.updatePlaylist(playlist).map { }
}

/**
 * Turns the cloud sync on or off for this device's playlists, when the account's claims allow the
 * sync: on links each one to the signed-in account and pushes it, off detaches them all.
 */
internal class SyncRequestFlagTask(private val manager: CloudSyncManager, private val enabled: Boolean) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
        val account = manager.authRepository.getAccount().getOrThrow()
        require(account.permissions().contains(SyncPermission))
        val uid = account.uid
        val playlists = KodeinInjection.di.direct.instance<PlaylistResolver>()
        for (playlist in playlists.getPlaylists()) {
            val origin = if (enabled) CloudOrigin(uid, Clock.System.now()) else DetachedOrigin
            playlists.updatePlaylist(playlist.id, UpdateOrigin(origin), false).getOrThrow()
            if (enabled) manager.pushPlaylistToCloud(playlist).getOrThrow()
        }
    }
}
