// Stand-in for Realm Kotlin's RealmClass (io.realm.kotlin.schema) under the name app/schema's copies
// use: a class of a realm's schema. The copies implement none of its members.
package realmschema;

public interface RealmClass {
}
