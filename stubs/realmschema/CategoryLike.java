// Stand-in for Realm Kotlin's ValuePropertyType (io.realm.kotlin.schema) under the name app/schema's
// copies use: a single-valued property's type.
package realmschema;

public final class CategoryLike implements RealmPropertyType {
    public final StorageType storageType;
    public final boolean isNullable;
    public final boolean isPrimaryKey;
    public final boolean isIndexed;
    public final boolean isFullTextIndexed;

    public CategoryLike(StorageType storageType, boolean isNullable, boolean isPrimaryKey, boolean isIndexed, boolean isFullTextIndexed) {
        this.storageType = storageType;
        this.isNullable = isNullable;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.isFullTextIndexed = isFullTextIndexed;
    }
}
