/*
 * Mutable pair of name and type describing one schema property. The fields are set one by one
 * after construction, as ClassSchema does, and equality and hashing compare both fields by value.
 */
package app.schema;

import realmschema.Quotient;
import realmschema.RealmPropertyType;
import kotlin.jvm.internal.Intrinsics;

public final class RealmPropertyImpl implements Quotient {
    public String name;
    public RealmPropertyType type;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealmPropertyImpl)) {
            return false;
        }
        RealmPropertyImpl realmPropertyImpl = (RealmPropertyImpl) other;
        return Intrinsics.areEqual(this.name, realmPropertyImpl.name) && Intrinsics.areEqual(this.type, realmPropertyImpl.type);
    }

    public int hashCode() {
        // Both fields must be set before hashing, because a null name or type throws here, while
        // equals accepts nulls.
        return (this.name.hashCode() * 31) + this.type.hashCode();
    }

    public String toString() {
        return "RealmPropertyImpl(name=" + this.name + ", type=" + this.type + ')';
    }
}
