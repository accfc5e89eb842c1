package app.sync

import app.database.MappedList
import app.domain.entities.WriteResult
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.TypedRealmObject

/** The rows of a query, each mapped when it is read. */
fun <T : TypedRealmObject> RealmResults<T>.mapResult(transform: (T) -> Any?): WriteResult = MappedList(this, transform)
