/*
 * Exception type whose instances all compare equal whatever their message; IGNORE is a shared
 * instance.
 */
package app.ui.actions;

public final class IgnoreException extends Exception {

    public static final IgnoreException IGNORE = new IgnoreException("");

    public IgnoreException(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IgnoreException)) {
            return false;
        }
        // Any other IgnoreException counts as equal, and the fixed hashCode below keeps equals and
        // hashCode consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1882060921;
    }

    @Override
    public final String toString() {
        return "IgnoreException";
    }
}
