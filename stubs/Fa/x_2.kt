// Stand-in for kotlinx.coroutines' mapping flow under its minified name (Fa.x_2): `x_2(upstream, transform)`.
package Fa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** upstream.map(transform), the transform being a suspend lambda (a Function2 taking the continuation). */
fun x_2(upstream: Flow<*>, transform: Function2<*, *, *>): Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    val suspendTransform = transform as suspend (Any?) -> Any?
    return upstream.map { suspendTransform(it) }
}
