// Compose's and kotlin's classes under the names app/flow2's FlowSwitchCollector reads them by (app.util2): a float
// state (Compose's FloatState, its floatValue), a lazy value (kotlin's Lazy) and a named address (kotlin's Pair of a
// name and Ktor's Url).
package app.util2

typealias ValueState = androidx.compose.runtime.FloatState

typealias LazyValueHolder = Lazy<Any?>

typealias IdAndTimestamp = Pair<String?, io.ktor.http.Url>
