// Stand-in for Ktor's HeaderValueWithParameters.charset() (io.ktor.http) under the name the decompiled
// TextContent uses.
package charsets;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import java.nio.charset.Charset;

public final class CharsetUtils {
    private CharsetUtils() {
    }

    public static Charset charsetOf(ContentType contentType) {
        return ContentTypesKt.charset(contentType);
    }
}
