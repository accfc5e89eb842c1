/*
 * Runs as a WorkManager coroutine job: it reads a source id from the longest tag, fetches for that
 * id on the IO dispatcher and publishes progress under the TaskStatus and Reason keys. A missing
 * or blank id, or a failed fetch, returns a retry; otherwise the job succeeds.
 */
package fr.selleren.work

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import util.parseUrl
import util.parameter
import app.sync4.SourceIdFetchLambda

class RefreshEpgWorker(
  context: Context,
  parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
    setProgress(workDataOf("TaskStatus" to "Running"))
    delay(500.milliseconds)

    // The longest tag is the source URI carrying the source id.
    val firstSourceId = with(receiver = tags.maxBy(String::length).parseUrl().parameter) {
      get("source_id")
    }
    if (firstSourceId == null || firstSourceId.isBlank()) {
      setProgress(workDataOf(
        "TaskStatus" to "Failed",
        "Reason" to "Uri not parsable"
      ))
      delay(500.milliseconds)
      return Result.retry()
    }

    val fetchResult = runCatching {
      // Any exception from the fetch is held by runCatching instead of leaving doWork.
      withContext(Dispatchers.IO, SourceIdFetchLambda(firstSourceId))
    }
    fetchResult
      .onSuccess {
        setProgress(workDataOf(
          "TaskStatus" to "Done",
          "Reason" to "Uri not parsable"
        ))
      }
      .onFailure { throwable ->
        Log.i("WORK", "", throwable)
        setProgress(workDataOf(
          "TaskStatus" to "Failed",
          "Reason" to throwable.localizedMessage
        ))
      }

    // mapCatching adds the one-second pause only after a successful fetch; a failed fetch skips it
    // and yields retry.
    return if (fetchResult.mapCatching { delay(1.seconds) }.isSuccess) Result.success() else {
      Result.retry()
    }
  }
}
