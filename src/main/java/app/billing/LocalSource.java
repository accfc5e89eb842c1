/*
 * Singleton ProviderKind with no state: any LocalSource equals any other, all return one constant
 * hash, and toString gives Local.
 */
package app.billing;

public final class LocalSource implements ProviderKind {
    public static final LocalSource instance = new LocalSource();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LocalSource);
    }

    @Override
    public final int hashCode() {
        return 1332615798;
    }

    @Override
    public final String toString() {
        return "Local";
    }
}
