/*
 * Continuation for a suspended WebSocketConnection.receiveFrame call that keeps the connection,
 * result and label across suspension.
 */
package app.handshake;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandshakeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebSocketConnection connection;

    public HandshakeContinuation(WebSocketConnection webSocketConnection, coroutines.Continuation2 continuation) {
        super(continuation);
        this.connection = webSocketConnection;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static receiveFrame, passing the stored connection, so the
        // connection survives suspension inside this object.
        return WebSocketConnection.receiveFrame(this.connection, this);
    }
}
