// Stand-in for Tink's Util.toBytesFromPrintableAscii (Tink is not served): a key type's URL as the
// bytes its serializations are found by.
package app.registry;

import java.nio.charset.StandardCharsets;

import crypto.util.Bytes;

public final class KeyTypeRegistry {
    private KeyTypeRegistry() {
    }

    public static Bytes typeInfo(String typeUrl) {
        for (int i = 0; i < typeUrl.length(); i++) {
            char c = typeUrl.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
        }
        return new Bytes(typeUrl.getBytes(StandardCharsets.US_ASCII));
    }
}
