// Stand-in for Realm Kotlin's MapPropertyType (io.realm.kotlin.schema) under the name app/schema's
// copies use: a dictionary property's type.
package realmschema;

public final class MapPropertyType implements RealmPropertyType {
    public final StorageType storageType;
    public final boolean isNullable;

    public MapPropertyType(StorageType storageType, boolean isNullable) {
        this.storageType = storageType;
        this.isNullable = isNullable;
    }
}
