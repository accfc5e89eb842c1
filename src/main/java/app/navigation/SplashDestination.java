/*
 * Splash navigation target with no state. Any two SplashDestination objects are equal, they all
 * share one fixed hash, and they print as "Splash".
 */
package app.navigation;

public final class SplashDestination implements Destination {
    /**
     * Shared instance to use; equals still treats any other SplashDestination as the same
     * destination.
     */
    public static final SplashDestination instance = new SplashDestination();

    public final String toString() {
        return "Splash";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SplashDestination)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        
        return 1677204018;
    }
}
