/*
 * Wraps one RefreshPreferences value as a SourceAction variant; equality runs g9.b_2.m on the two
 * values.
 */
package app.billing;

import app.domain.entities.RefreshPreferences;

public final class SetRefreshPreferences implements SourceAction {
    public final RefreshPreferences value;

    public SetRefreshPreferences(RefreshPreferences refreshPreferences) {
        // The value is stored without a call to g9.b_2.A, yet hashCode calls value.hashCode()
        // directly, so value must be non-null before the object is hashed.
        this.value = refreshPreferences;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetRefreshPreferences) && g9.b_2.m(this.value, ((SetRefreshPreferences) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetRefreshPreferences(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
