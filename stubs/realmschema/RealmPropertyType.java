// Stand-in for Realm Kotlin's RealmPropertyType (io.realm.kotlin.schema, sealed there) under the name
// app/schema's copies use: the type of a schema property (a value, a list, a set or a dictionary).
package realmschema;

public interface RealmPropertyType {
}
