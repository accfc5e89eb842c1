package app.billing

/** The cloud sync source is the cloud source. */
typealias CloudSyncSource = CloudSource
