// Stand-in for Tink's KeySerializer (Tink is not served): the key type URL its serializations carry.
package app.registry;

import crypto.util.Bytes;

public final class KeySerializer {
    public final Bytes typeUrl;

    public KeySerializer(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
