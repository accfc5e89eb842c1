/*
 * Immutable SyncRepository2 value that carries a new name string. Equal values hold equal strings
 * and share that string's hash code.
 */
package app.domain.entities;

public final /* data */ class NewName implements SyncRepository2 {

    public final String value;

    public NewName(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewName)) {
            return false;
        }
        final NewName other = (NewName) obj;
        if (!g9.b_2.m(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing needs a non-null value, and the constructor shown does not reject null itself.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NewName(value=").append(this.value).append(")").toString();
    }
}
