/*
 * Immutable SyncRepository2 value that carries one CategoryKey id. Equality and hash depend only
 * on that id, so two AddChannel values for the same key are interchangeable.
 */
package app.domain.entities;

public final /* data */ class AddChannel implements SyncRepository2 {

    public final CategoryKey id;

    public AddChannel(CategoryKey id) {
        g9.b_2.A(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddChannel)) {
            return false;
        }
        final AddChannel other = (AddChannel) obj;
        if (!g9.b_2.m(this.id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses id.hashCode directly, which matches equals because equals compares only
        // id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "AddChannel(id=" + this.id + ")";
    }
}
