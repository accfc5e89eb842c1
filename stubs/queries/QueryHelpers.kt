// Stand-in for an R8-merged bucket of Realm Kotlin query helpers under the name the cloud sync's writers call
// (queries.QueryHelpers).
package queries

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

object QueryHelpers {
    /** The first object of [type] that [query] finds, or null. */
    @JvmStatic
    fun <T : TypedRealmObject> findFirst(realm: TypedRealm, type: KClass<T>, query: String, vararg args: Any?): T? =
        realm.query(type, query, *args).first().find()

    /** a + b */
    @JvmStatic
    fun concat(a: Any?, b: Any?): String = a.toString() + b.toString()
}
