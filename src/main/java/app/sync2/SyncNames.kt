package app.sync2

import app.billing.Account
import app.billing.CloudSource
import app.billing.EventSource
import app.billing.ProviderCredentials
import app.billing.SourceAction
import app.billing.SourceFetchLambda
import app.domain.entities.CatalogSpec
import app.domain.entities.DataSource
import app.domain.entities.LinkedToAccount
import app.domain.entities.Playable
import app.domain.entities.SyncStatus
import app.home3.AppState
import app.home3.LibraryChanges
import io.ktor.http.Url
import app.billing.AuthRepository
import app.cloud.sync.CloudContentType
import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import fr.selleren.database.tables.RealmGroup
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.realm.kotlin.types.RealmDictionary

/* The cloud sync's parts under the names its files call each other by. */

typealias ContentQuery = RealmItemsReader
typealias UserDataWriter = SyncWriteAction
typealias UserMapWriter = PlaybackSyncWriter

/** The primary key of each table, by its class. */
val primaryKeyNames get() = primaryKeys

internal val CloudSyncManager.client2 get() = client
internal val CloudSyncManager.httpClient get() = client

/** What signs the sync's requests with the account's ID token: the manager, a PurchaseCallback. */
internal val CloudSyncManager.requestAuthorizer get() = this
internal val CloudSyncManager.requestConfigurator get() = this
internal val CloudSyncManager.requestConfigurer get() = this

internal suspend fun CloudSyncManager.authorize(request: HttpRequestBuilder) = handle(request)
internal suspend fun CloudSyncManager.configure(request: HttpRequestBuilder) = handle(request)
internal suspend fun CloudSyncManager.configureWithPrerequisite(request: HttpRequestBuilder) = handle(request)

/** The signed-in account. */
internal fun AuthRepository.getAccount(): Result<Account> = currentUser()

internal fun URLBuilder.addPathSegments(segments: List<String>) = appendPathSegments(segments)

/** The cloud's content type of the app's [type]. */
internal fun CloudSyncManager.type(type: ContentType): CloudContentType = toCloudType(type)

/**
 * The playlist and the numeric id of a stored row's internal id (`playlistId#id`); null for the ids
 * the cloud does not take (a OneStream item's, `s:` a string).
 */
internal fun CloudSyncManager.Companion.idAndTimestamp(internalId: String): Pair<String, Long>? {
    val id = internalId.substringAfter('#', "").toLongOrNull() ?: return null
    return internalId.substringBefore('#') to id
}

internal val CategoryKey.playlist: String get() = playlistId

internal val RealmGroupFactory.GROUP_CONSTRUCTOR: () -> RealmGroup get() = RealmGroupFactory

internal var RealmGroup.lastModificationDate: Long
    get() = last_modification_date
    set(value) { last_modification_date = value }

internal var RealmGroup.creationDate: Long
    get() = creation_date
    set(value) { creation_date = value }

internal val RealmGroup.isDeleted: Boolean get() = is_deleted

internal fun <T> RealmDictionary<T>.putEntry(key: String, value: T) {
    put(key, value)
}


internal val CatalogSpec.provider: Playable get() = providerData
internal val CatalogSpec.location: Playable get() = providerData
internal val CatalogSpec.origin: SyncStatus get() = syncData

/** The account a playlist is linked to. */
internal val LinkedToAccount.uid: String get() = userUid

/** A provider's name (its server) and address. */
internal class ProviderInfo(val name: String, val url: String)

internal fun Playable.info() = ProviderInfo(playback.host, playback.toString())

/** The provider's guide address. */
internal fun DataSource.resolveUrl(provider: Playable): Result<Url> = resolve(provider)

/** Favorites and hidden items changed. */
internal val AppState.primaryUpdates: LibraryChanges get() = favoriteChanges

/** Watch history and positions changed. */
internal val AppState.secondaryUpdates: LibraryChanges get() = playbackChanges

/** The provider that [request] signs in to, through its provider's validator. */
suspend fun app.billing.PlaylistResolver.resolveProvider(request: ProviderCredentials): Result<Playable> = runCatching {
    SourceFetchLambda(request, this as EventSource).invoke()
}

/** Applies [command] to the playlist [playlistId]; [enqueue] pushes it to the cloud. */
suspend fun app.billing.PlaylistResolver.updatePlaylist(playlistId: String, command: SourceAction, enqueue: Boolean) =
    (this as EventSource).loadPlaylist(playlistId, command, enqueue)

/** Deletes the playlist [playlistId] with its library. */
suspend fun app.billing.PlaylistResolver.deletePlaylist(playlistId: String) = (this as EventSource).syncPlaylist(playlistId)

/** The signed-in account. */
fun AuthRepository.currentSession(): Result<Account> = currentUser()

/** What the account's claims allow. */
@Suppress("UNCHECKED_CAST")
suspend fun Account.permissions(): List<CloudSource> = (claims as suspend () -> List<CloudSource>)()

internal val fr.selleren.database.tables.RealmPlayback.isDeleted: Boolean get() = deleted
