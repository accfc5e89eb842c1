package app.billing

import app.domain.entities.ContentType

/** Clears the watch history of a content type; a failure comes back in the Result. */
interface CleanupTask {
    suspend fun cleanup(type: ContentType): Result<Unit>
}
