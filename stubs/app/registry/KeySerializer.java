// Stand-in for Tink's KeySerializer (under the name the copies read, which Java can't alias to served Tink's): the key type URL its serializations carry.
package app.registry;

import crypto.util.Bytes;

public final class KeySerializer {
    public final Bytes typeUrl;

    public KeySerializer(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
