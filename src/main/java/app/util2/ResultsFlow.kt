package app.util2

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The rows a query finds, as they change. */
fun <T : RealmObject> resultsFlow(query: RealmQuery<T>): Flow<List<T>> = query.asFlow().map { it.list }
