// Stand-ins for Realm Kotlin's members under the minified names the cloud sync's readers and writers (and ListActionLambda) call
// (on I8.q0_2, I8.E_2, I8.a1_2): a query (e, q) and its results (b), delete (n), copy into the realm (l) and
// out of it (k, depth -1: all), an object created under its primary key or copied in (save), the first found (find).

package app.sync2

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

internal fun <T : TypedRealmObject> TypedRealm.e(type: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(type, query, *args)

internal fun <T : BaseRealmObject> RealmQuery<T>.b(): RealmResults<T> = find()

internal fun <T : TypedRealmObject> MutableRealm.q(type: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(type, query, *args)

internal fun MutableRealm.n(deleteable: io.realm.kotlin.Deleteable) = delete(deleteable)

internal fun <T : RealmObject> MutableRealm.l(instance: T, policy: UpdatePolicy): T = copyToRealm(instance, policy)

internal fun <T : TypedRealmObject> MutableRealm.k(instance: T, depth: Int): T = copyFromRealm(instance, depth.toUInt())

@Suppress("UNCHECKED_CAST")
internal fun <T : RealmObject> MutableRealm.save(create: () -> T, id: String): T = saveWithId(create, id) as T


/** An object copied into the realm; a primary key already there throws IllegalArgumentException. */
internal fun <T : RealmObject> MutableRealm.save(instance: T): T = copyToRealm(instance)

/** The first object of type [T] the query finds, or null. */
internal inline fun <reified T : TypedRealmObject> TypedRealm.find(query: String, vararg args: Any?): T? =
    query(T::class, query, *args).first().find()
