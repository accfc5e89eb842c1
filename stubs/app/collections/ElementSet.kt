// Stand-in for androidx.collection's ScatterSet under the name its set view (app/collections' PredicateSet) gives it.
package app.collections

typealias ElementSet = androidx.collection.ScatterSet<Any?>
