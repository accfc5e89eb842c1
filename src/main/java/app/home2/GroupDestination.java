/*
 * Destination wrapping one TypedItem group. Two instances are equal when their groups are equal,
 * so instances built separately for the same group match in comparisons and hash-based
 * collections.
 */
package app.home2;

import app.domain.entities.TypedItem;

public final class GroupDestination implements Destination {
    public final TypedItem group;

    public GroupDestination(TypedItem group) {
        g9.b_2.A(group, "group");
        this.group = group;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupDestination)) {
            return false;
        }
        return g9.b_2.m(this.group, ((GroupDestination) other).group);
    }

    public final int hashCode() {
        // Dereferences group directly, so hashing relies on the group being non-null.
        return this.group.hashCode();
    }

    public final String toString() {
        return "Wrapper(group=" + this.group + ")";
    }
}
