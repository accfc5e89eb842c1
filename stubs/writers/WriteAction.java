// Stand-in for Ktor's WriteChannelContent body, a `suspend ByteWriteChannel.() -> Unit`, under the name
// app/http/content's WriteBlockContent takes it by.
package writers;

import io.ktor.utils.io.ByteWriteChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface WriteAction extends Function2<ByteWriteChannel, Continuation<? super Unit>, Object> {
}
