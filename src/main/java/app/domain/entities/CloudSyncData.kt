package app.domain.entities

/** A playlist's cloud-sync state (SyncStatus) under the name some callers use. */
typealias CloudSyncData = SyncStatus
