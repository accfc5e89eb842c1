// Stand-in for Tink's proto enum OutputPrefixType (under the name the copies read, which Java can't alias to served Tink's), with its wire numbers.
package crypto.proto;

public enum OutputPrefixType {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    private final int number;

    OutputPrefixType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }
}
