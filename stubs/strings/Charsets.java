// Stand-in for kotlin.text.Charsets.UTF_8, the default charset, under the name the decompiled TextContent uses.
package strings;

import java.nio.charset.Charset;

public final class Charsets {
    private Charsets() {
    }

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
