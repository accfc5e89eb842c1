// Stand-in for Realm Kotlin's ListPropertyType (io.realm.kotlin.schema) under the name app/schema's
// copies use: a list property's type.
package realmschema;

public final class ListPropertyType implements RealmPropertyType {
    public final StorageType storageType;
    public final boolean isNullable;
    public final boolean isComputed;

    public ListPropertyType(StorageType storageType, boolean isNullable, boolean isComputed) {
        this.storageType = storageType;
        this.isNullable = isNullable;
        this.isComputed = isComputed;
    }
}
