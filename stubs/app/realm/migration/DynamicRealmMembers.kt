// Stand-in for the minified members of Realm's DynamicRealmObject and DynamicMutableRealmObject
// that the migration steps call; each hands on to the real member named beside it.
package app.realm.migration

import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmSet
import kotlin.reflect.KClass

/** getValue */
fun <T : Any> DynamicRealmObject.r(propertyName: String, clazz: KClass<T>): T = getValue(propertyName, clazz)

/** getNullableValue */
fun <T : Any> DynamicRealmObject.B(propertyName: String, clazz: KClass<T>): T? = getNullableValue(propertyName, clazz)

/** getValueSet */
fun <T : Any> DynamicRealmObject.u(propertyName: String, clazz: KClass<T>): RealmSet<T> = getValueSet(propertyName, clazz)

/** getValueList; getObjectList for a list of objects */
@Suppress("UNCHECKED_CAST")
fun <T : Any> DynamicRealmObject.z(propertyName: String, clazz: KClass<T>): RealmList<T> =
    if (DynamicRealmObject::class.java.isAssignableFrom(clazz.java)) getObjectList(propertyName) as RealmList<T>
    else getValueList(propertyName, clazz)

/** getNullableValueSet of the "internal_categories" property */
fun <T : Any> DynamicRealmObject.E(clazz: KClass<T>): RealmSet<T?> = getNullableValueSet("internal_categories", clazz)

/** getObject */
fun DynamicRealmObject.e(propertyName: String): DynamicRealmObject? = getObject(propertyName)

/** set, value first */
fun DynamicMutableRealmObject.n(value: Any?, propertyName: String): DynamicMutableRealmObject = set(propertyName, value)

/** getObjectDictionary */
fun DynamicMutableRealmObject.o(propertyName: String): RealmDictionary<DynamicMutableRealmObject?> =
    getObjectDictionary(propertyName)
