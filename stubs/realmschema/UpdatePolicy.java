// Stand-in for Realm Kotlin's RealmClassKind (io.realm.kotlin.schema) under the name app/schema's copies
// use: the kind of a schema class (the copies know the asymmetric kind, which Realm 3.0 dropped).
package realmschema;

public enum UpdatePolicy {
    STANDARD,
    EMBEDDED,
    ASYMMETRIC
}
