/*
 * Wraps one id string as a SourceAction variant; equality, hash and text form come from that id
 * alone, and the id is handed to g9.b_2.A before it is stored.
 */
package app.billing;

public final class AddSource implements SourceAction {
    public final String id;

    public AddSource(String str) {
        g9.b_2.A(str, "id");
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AddSource) && g9.b_2.m(this.id, ((AddSource) obj).id);
        }
        return true;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return A.y_2.A(new StringBuilder("AddSource(id="), this.id, ")");
    }
}
