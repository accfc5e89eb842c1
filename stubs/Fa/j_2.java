// Stand-in name: kotlinx.coroutines' FlowCollector under its minified name (Fa.j_2), as an interface a Java collector
// can implement (app/sync's ListEmitter; a Kotlin typealias, as Fa.FlowCollector is, Java can't read).
package Fa;

public interface j_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
