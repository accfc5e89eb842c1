/*
 * Tests whether an entry's key type accepts the given type, as key.isAssignableFrom(type). Kind 0
 * reads a map entry's key and other kinds read a triple's first element.
 */
package di.impl

import kotlin.jvm.internal.Lambda
import org.kodein.type.TypeToken

class TypeLookupFunction(val type: TypeToken<*>, val kind: Int) : Lambda<Boolean>(1), (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean {
        return when (kind) {
            0 -> {
                val (key, _) = entry as Map.Entry<*, *>
                (key as TypeToken<*>).isAssignableFrom(type)
            }
            else -> {
                val (key, _, _) = entry as Triple<*, *, *>
                (key as TypeToken<*>).isAssignableFrom(type)
            }
        }
    }

}
