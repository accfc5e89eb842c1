// Stand-in for Realm Kotlin's RealmProperty (io.realm.kotlin.schema) under the name app/schema's copies
// use: a property of a class in a realm's schema. The copies implement none of its members.
package realmschema;

public interface Quotient {
}
