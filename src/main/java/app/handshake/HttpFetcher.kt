package app.handshake

/**
 * What FailureContinuation (a Java frame) resumes: a fetch of an address, written from the frame as the one member it
 * resumes (the frame keeps the address); the first commit holds no implementation, and nothing calls it.
 */
interface HttpFetcher {
    suspend fun fetch(url: String?, headers: Any?): Any?
}
