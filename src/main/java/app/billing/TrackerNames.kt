package app.billing

import android.util.Log

/**
 * TrackerEventSender's tracker: the Kodein type its token names (TrackerTypeToken) is RefreshSchedulerHolder, the name
 * the renaming gave to several bound types (the Store, Cache, Worker, Repos and Service tokens name it too); sending an
 * event reports it by name as the app reports its events (Analytics.kt).
 */
internal fun RefreshSchedulerHolder.sendEvent(eventName: String) {
    Log.i("Analytics", eventName)
}
