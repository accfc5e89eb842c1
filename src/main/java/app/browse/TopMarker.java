/*
 * Stateless picker option with one shared instance; every TopMarker equals any other, has a fixed
 * hash and prints Top.
 */
package app.browse;

public final class TopMarker implements PickerOption {
    public static final TopMarker INSTANCE = new TopMarker();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TopMarker);
    }

    @Override
    public int hashCode() {
        return -1012552718;
    }

    public String toString() {
        return "Top";
    }
}
