/*
 * Streamed response body that writes itself by running a supplied suspend block against the output
 * channel. The content type is fixed at construction, and the length is always null, so no size is
 * announced before writing.
 */
package app.http.content;

import kotlin.coroutines.Continuation;
import io.ktor.http.ContentType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import writers.WriteAction;

import io.ktor.utils.io.ByteWriteChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WriteBlockContent extends WriteContent {
    
    public final Function2 writeBlock;
    
    public final ContentType contentType;
    
    public final Long length;
    
    public WriteBlockContent(WriteAction writeBlock, ContentType contentType) {
        this.writeBlock = writeBlock;
        this.contentType = contentType;
        this.length = null;
    }
    
    @Override
    public final Long contentLength() {
        return this.length;
    }
    
    @Override
    public final ContentType contentType() {
        return this.contentType;
    }

    @Override
    public final Object writeTo(ByteWriteChannel channel, Continuation completion) {
        Object result = this.writeBlock.invoke(channel, completion);
        // A block that suspends returns the COROUTINE_SUSPENDED marker, which must be passed
        // through so the caller waits for resumption; any other return value is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
