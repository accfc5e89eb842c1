/*
 * Load state carrying a finished value; equality and hash code depend only on that value, and a
 * null value hashes to 0.
 */
package app.home2;

public final class Done implements LoadState {
    public final Object value;

    /**
     * The constructor accepts only a String, though the field is typed Object.
     */
    public Done(String value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Done)) {
            return false;
        }
        return g9.b_2.m(this.value, ((Done) other).value);
    }

    public final int hashCode() {
        Object current = this.value;
        if (current == null) {
            return 0;
        }
        return current.hashCode();
    }

    public final String toString() {
        return "Done(value=" + this.value + ")";
    }
}
