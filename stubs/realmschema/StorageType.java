// Stand-in for Realm Kotlin's RealmStorageType (io.realm.kotlin.schema) under the name app/schema's
// copies use: how a property's values are stored.
package realmschema;

public enum StorageType {
    BOOL,
    INT,
    STRING,
    BINARY,
    OBJECT,
    FLOAT,
    DOUBLE,
    DECIMAL128,
    TIMESTAMP,
    OBJECT_ID,
    UUID,
    ANY
}
