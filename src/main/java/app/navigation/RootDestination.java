/*
 * Root navigation target with no state. Any two RootDestination objects are equal, they all share
 * one fixed hash, and they print as "Root".
 */
package app.navigation;

public final class RootDestination implements Destination {
    /**
     * Shared instance to use instead of creating new ones, though equals still accepts any
     * RootDestination.
     */
    public static final RootDestination instance = new RootDestination();

    public final String toString() {
        return "Root";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RootDestination)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        
        return -346888339;
    }
}
