// Stand-in for Realm Kotlin's SetPropertyType (io.realm.kotlin.schema) under the name app/schema's
// copies use: a set property's type.
package realmschema;

public final class SetPropertyType implements RealmPropertyType {
    public final StorageType storageType;
    public final boolean isNullable;

    public SetPropertyType(StorageType storageType, boolean isNullable) {
        this.storageType = storageType;
        this.isNullable = isNullable;
    }
}
