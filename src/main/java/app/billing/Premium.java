/*
 * Singleton EntitlementStatus without state: every Premium equals any other, all share one
 * constant hash, and toString gives Premium.
 */
package app.billing;

public final class Premium implements EntitlementStatus {
    public static final Premium instance = new Premium();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Premium);
    }

    @Override
    public final int hashCode() {
        return -2037771399;
    }

    @Override
    public final String toString() {
        return "Premium";
    }
}
