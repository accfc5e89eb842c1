// The attribution registrations that app/intent's frames run (FetchCoroutine, HandleUri, HandleUriEvent), written from
// them: each hands a URI, with the input event that opened it where there is one, to the platform's measurement
// manager, or asks it for the API's status, and suspends until the manager answers.
package app.intent

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The host of the registrations the frames run: [groups] takes them. */
class DeepLinkHost(@JvmField val groups: MeasurementRegistrations)

/** The platform's measurement manager, its callbacks as suspending calls. */
class MeasurementRegistrations(private val manager: MeasurementManager) {

    /** The measurement API's status (MeasurementManager.getMeasurementApiStatus). */
    suspend fun sync(): Int = suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus(Runnable::run, receiver(continuation))
    }

    /** Registers [uri] as a trigger. */
    suspend fun handleUri(uri: Uri) {
        suspendCancellableCoroutine { continuation ->
            manager.registerTrigger(uri, Runnable::run, receiver<Any>(continuation))
        }
    }

    /** Registers [uri] as a source, with the input event that opened it. */
    suspend fun handleEvent(uri: Uri, event: InputEvent) {
        suspendCancellableCoroutine { continuation ->
            manager.registerSource(uri, event, Runnable::run, receiver<Any>(continuation))
        }
    }

    private fun <T> receiver(continuation: kotlinx.coroutines.CancellableContinuation<T>) =
        object : OutcomeReceiver<T, Exception> {
            override fun onResult(result: T) = continuation.resume(result)

            override fun onError(error: Exception) = continuation.resumeWithException(error)
        }
}
