package app.database

/** Realm's change of a query's results, under the name app/sync6's FlowEmitter (kind 4) reads it by. */
typealias QuerySnapshot = io.realm.kotlin.notifications.ResultsChange<*>
