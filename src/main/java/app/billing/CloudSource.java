/*
 * Singleton value with no state: any two CloudSource objects compare equal, all share one constant
 * hash, and toString returns one fixed name.
 */
package app.billing;

public final class CloudSource {
    public static final CloudSource instance = new CloudSource();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CloudSource);
    }

    @Override
    public final int hashCode() {
        return 831505602;
    }

    @Override
    public final String toString() {
        return "NexTvCloud";
    }
}
