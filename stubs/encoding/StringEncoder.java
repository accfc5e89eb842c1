// Stand-in for Ktor's CharsetEncoder.encodeToByteArray (io.ktor.utils.io.charsets) under the name the
// decompiled TextContent uses: the text from index 0 to toIndex.
package encoding;

import io.ktor.utils.io.charsets.CharsetJVMKt;
import java.nio.charset.CharsetEncoder;

public final class StringEncoder {
    private StringEncoder() {
    }

    public static byte[] encode(CharsetEncoder encoder, CharSequence text, int toIndex) {
        return CharsetJVMKt.encodeToByteArray(encoder, text, 0, toIndex);
    }
}
