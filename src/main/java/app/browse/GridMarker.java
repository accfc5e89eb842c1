/*
 * Stateless picker option kept as one shared instance; all GridMarker objects are equal, share one
 * fixed hash and print Grid.
 */
package app.browse;

public final class GridMarker implements PickerOption {
    public static final GridMarker INSTANCE = new GridMarker();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof GridMarker);
    }

    @Override
    public int hashCode() {
        return -1324747703;
    }

    public String toString() {
        return "Grid";
    }
}
