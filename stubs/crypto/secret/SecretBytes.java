// Stand-in for Tink's SecretBytes (Tink is not served): key material and its length.
package crypto.secret;

public final class SecretBytes {
    private final byte[] bytes;

    public SecretBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public final int size() {
        return bytes.length;
    }
}
