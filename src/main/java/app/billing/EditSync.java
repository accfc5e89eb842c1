/*
 * Wraps one SyncStatus as a SourceAction variant, passing it to g9.b_2.A on construction and
 * taking equality, hash and text form from it.
 */
package app.billing;

import app.domain.entities.SyncStatus;

public final class EditSync implements SourceAction {
    public final SyncStatus value;

    public EditSync(SyncStatus syncSettings) {
        g9.b_2.A(syncSettings, "value");
        this.value = syncSettings;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EditSync) && g9.b_2.m(this.value, ((EditSync) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the wrapped value's hash, unchanged.
        return this.value.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditSync(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
