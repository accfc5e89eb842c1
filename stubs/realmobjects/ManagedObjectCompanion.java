// Stand-in for Realm Kotlin's RealmObjectCompanion (io.realm.kotlin.internal) under the name app/schema's
// RealmSchema matches a schema class by: the companion of a model class, which names its class.
package realmobjects;

public interface ManagedObjectCompanion {
    String getClassName();
}
