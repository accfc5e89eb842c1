// Stand-in name: kotlinx.coroutines' FlowCollector under the name app/home2's RequestSuspendLambda gives it
// (app.flow.Collector).
package app.flow

typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
