/*
 * Stateless picker option with one shared instance; every NoneMarker equals any other, hashes to a
 * fixed value and prints None.
 */
package app.browse;

public final class NoneMarker implements PickerOption {
    public static final NoneMarker INSTANCE = new NoneMarker();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneMarker);
    }

    @Override
    public int hashCode() {
        return -1324541893;
    }

    public String toString() {
        return "None";
    }
}
