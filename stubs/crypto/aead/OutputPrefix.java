// Stand-in for Tink's AesGcmParameters.Variant (under the name the copies read, which Java can't alias to served Tink's): the output prefixes an AES-GCM
// key may have, compared by reference.
package crypto.aead;

public final class OutputPrefix {
    public static final OutputPrefix tink = new OutputPrefix("TINK");
    public static final OutputPrefix crunchy = new OutputPrefix("CRUNCHY");
    public static final OutputPrefix raw = new OutputPrefix("NO_PREFIX");

    public final String name;

    public OutputPrefix(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
