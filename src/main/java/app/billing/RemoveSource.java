/*
 * Wraps one id string as a SourceAction variant; a RemoveSource never equals an AddSource with the
 * same id, because equals accepts only RemoveSource instances.
 */
package app.billing;

public final class RemoveSource implements SourceAction {
    public final String id;

    public RemoveSource(String str) {
        g9.b_2.A(str, "id");
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RemoveSource) && g9.b_2.m(this.id, ((RemoveSource) obj).id);
        }
        return true;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return A.y_2.A(new StringBuilder("RemoveSource(id="), this.id, ")");
    }
}
