// Stand-in names for the Realm reads that the library's queries call in the Realm Java style
// (where, findAll, findFirst, get), handing on to Realm Kotlin's query, find and first.
package app.sync

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

fun <T : TypedRealmObject> TypedRealm.where(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
    query(clazz, query, *args)

fun <T : TypedRealmObject> RealmQuery<T>.findAll(): RealmResults<T> = find()

fun <T : TypedRealmObject> RealmQuery<T>.findFirst(): RealmSingleQuery<T> = first()

fun <T : TypedRealmObject> RealmSingleQuery<T>.get(): T? = find()
