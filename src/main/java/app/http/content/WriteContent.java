/*
 * Outgoing content that produces its body by writing to a ByteWriteChannel in a suspend call
 * taking a Continuation.
 */
package app.http.content;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteWriteChannel;

public abstract class WriteContent extends OutgoingContent {

    public abstract Object writeTo(ByteWriteChannel channel, Continuation completion);
}
