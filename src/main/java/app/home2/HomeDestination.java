package app.home2;

public final class HomeDestination implements Destination {
    /**
     * Shared instance; equality goes by type, so any HomeDestination matches it.
     */
    public static final HomeDestination instance = new HomeDestination();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HomeDestination;
    }

    public final int hashCode() {
        // A constant hash, so all instances land in the same hash bucket and agree with equals.
        return 2117504764;
    }

    public final String toString() {
        return "Home";
    }
}
