/*
 * Wraps one CatalogSpec as a SourceAction variant; equality goes through g9.b_2.m on that value
 * and the hash is exactly the value's own hashCode.
 */
package app.billing;

import app.domain.entities.CatalogSpec;

public final class CreatePlaylist implements SourceAction {
    public final CatalogSpec value;

    public CreatePlaylist(CatalogSpec catalogSpec) {
        g9.b_2.A(catalogSpec, "value");
        this.value = catalogSpec;
    }

    public final CatalogSpec getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CreatePlaylist) && g9.b_2.m(this.value, ((CreatePlaylist) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        // The value's own toString is placed between the CreatePlaylist( prefix and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("CreatePlaylist(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
