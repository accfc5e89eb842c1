/*
 * Stateless picker option with one shared instance; any two BottomMarker objects are equal, share
 * one fixed hash and print as Bottom.
 */
package app.browse;

public final class BottomMarker implements PickerOption {
    public static final BottomMarker INSTANCE = new BottomMarker();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof BottomMarker);
    }

    @Override
    public int hashCode() {
        return -1917792658;
    }

    public String toString() {
        return "Bottom";
    }
}
