package app.billing

import app.sync2.CloudSyncManager

/**
 * TrackerEventSender's call on the cloud sync: its one String-taking call, the user looked up by id
 * (CloudSyncManager.getUserById); the result is dropped.
 */
internal suspend fun RefreshSchedulerHolder.sendEvent(userId: String) = (this as CloudSyncManager).getUserById(userId)
