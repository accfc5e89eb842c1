// Stand-in for Tink's SecretBytes under the name the copies in crypto/ read (Java can't alias): it holds
// served Tink's SecretBytes of the key material.
package crypto.secret;

import com.google.crypto.tink.InsecureSecretKeyAccess;

public final class SecretBytes {
    private final com.google.crypto.tink.util.SecretBytes bytes;

    public SecretBytes(byte[] bytes) {
        this.bytes = com.google.crypto.tink.util.SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }

    public final int size() {
        return bytes.size();
    }
}
