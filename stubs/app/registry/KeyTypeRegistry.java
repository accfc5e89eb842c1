// Stand-in for Tink's Util.toBytesFromPrintableAscii under the name app/registry's copies call: a key
// type's URL as the bytes its serializations are found by, served Tink's conversion.
package app.registry;

import com.google.crypto.tink.internal.Util;

import crypto.util.Bytes;

public final class KeyTypeRegistry {
    private KeyTypeRegistry() {
    }

    public static Bytes typeInfo(String typeUrl) {
        return new Bytes(Util.toBytesFromPrintableAscii(typeUrl).toByteArray());
    }
}
