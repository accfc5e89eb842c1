// Stand-in for kotlinx.coroutines' FlowCollector under its minified package (Fa.FlowCollector).
package Fa

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
