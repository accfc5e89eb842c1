/*
 * Stateless picker option with a single shared instance; every ExplorerMarker equals any other,
 * hashes to a fixed constant and prints Explorer.
 */
package app.browse;

public final class ExplorerMarker implements PickerOption {
    public static final ExplorerMarker INSTANCE = new ExplorerMarker();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ExplorerMarker);
    }

    @Override
    public int hashCode() {
        return -248608830;
    }

    public String toString() {
        return "Explorer";
    }
}
