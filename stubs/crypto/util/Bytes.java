// Stand-in for Tink's util.Bytes under the name the copies in crypto/ read (Java can't alias): it holds
// served Tink's immutable copy of a byte array.
package crypto.util;

public final class Bytes {
    public final com.google.crypto.tink.util.Bytes bytes;

    public Bytes(byte[] data) {
        this.bytes = com.google.crypto.tink.util.Bytes.copyFrom(data);
    }

    /** Bytes.copyFrom: a key's output prefix, kept as a copy. */
    public static Bytes validatePrefix(byte[] prefix) {
        return new Bytes(prefix);
    }
}
