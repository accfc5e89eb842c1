package app.domain.resolvers

import app.billing.AuthRepository
import app.billing.CloudSource

/* The playlists' and the account's services under the names the cloud sync (app.sync2.CloudSyncManager) calls. */

typealias PlaylistResolver = app.billing.PlaylistResolver
typealias AuthResolver = AuthRepository
typealias StandardRequest = app.billing.XtreamCredentials
typealias OneStreamRequest = app.billing.OneStreamCredentials
typealias ReplacePlaylist = app.billing.CreatePlaylist
typealias UpdateOrigin = app.billing.EditSync
typealias UpdateUrl = app.billing.EditUrl

/** What the account's claims give when they allow the cloud sync. */
val SyncPermission: CloudSource get() = CloudSource.instance

