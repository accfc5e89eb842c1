// Stand-in name: kotlin's Pair under the name app/ui2's ContentLambda reads a grid row's focus requester and item by
// (app.util.ValuePair).
package app.util

typealias ValuePair = Pair<*, *>
