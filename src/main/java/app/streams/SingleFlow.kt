package app.streams

import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The row a query finds, or null, as it changes. */
fun <T : RealmObject> singleFlow(query: RealmSingleQuery<T>): Flow<T?> = query.asFlow().map { it.obj }
