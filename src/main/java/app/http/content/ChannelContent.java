/*
 * Outgoing content whose body is read from a ktor ByteReadChannel supplied by channel().
 */
package app.http.content;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelContent extends OutgoingContent {
    
    public abstract ByteReadChannel channel();
}
