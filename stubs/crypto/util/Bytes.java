// Stand-in for Tink's util.Bytes (Tink is not served): an immutable copy of a byte array.
package crypto.util;

public final class Bytes {
    private final byte[] data;

    public Bytes(byte[] data) {
        this.data = data.clone();
    }

    /** Bytes.copyFrom: a key's output prefix, kept as a copy. */
    public static Bytes validatePrefix(byte[] prefix) {
        return new Bytes(prefix);
    }
}
