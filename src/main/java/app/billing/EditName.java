/*
 * Wraps a single string value as a SourceAction variant; the hash is the string's own hash, so two
 * EditName objects holding equal text hash alike.
 */
package app.billing;

public final class EditName implements SourceAction {
    public final String value;

    public EditName(String str) {
        g9.b_2.A(str, "value");
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EditName) && g9.b_2.m(this.value, ((EditName) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return A.y_2.A(new StringBuilder("EditName(value="), this.value, ")");
    }
}
