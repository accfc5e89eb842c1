package app.handshake

/**
 * What HandshakeContinuation (a Java frame) resumes: a connection's next frame, through the static body that takes the
 * connection (R8's form of the member, as the frame calls it), written from the frame as the one member it resumes; the
 * first commit holds no implementation, and nothing calls it.
 */
abstract class WebSocketConnection {
    abstract suspend fun receiveFrame(): Any?

    companion object {
        @JvmStatic
        suspend fun receiveFrame(connection: WebSocketConnection): Any? = connection.receiveFrame()
    }
}
