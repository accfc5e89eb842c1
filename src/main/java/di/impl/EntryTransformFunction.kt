/*
 * Provides shared one-argument functions over binding maps, picked by kind. Kinds 0 and 4 flatten
 * a (key, map, scope) triple into per-entry triples tagged with that scope. Kind 1 makes a triple
 * with a null scope from a map entry, 2 maps an entry's nested map through MAP_SCOPED, and 3 keeps
 * a triple's second and third elements. Other kinds give a descriptor's display string, and the
 * companion holds one instance per kind.
 */
package di.impl

import di.BindingDescriptor
import di.bindings.BindingScope
import kotlin.jvm.internal.Lambda

class EntryTransformFunction(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                transform(it as Triple<*, *, *>)
            }

            1 -> {
                val entry = it as Map.Entry<*, *>
                Triple(entry.key, entry.value, null)
            }

            2 -> {
                // Returns a lazy sequence, so the nested map is read only when the result is
                // iterated.
                val (_, value) = it as Map.Entry<*, *>
                (value as Map<*, *>).asSequence().map(MAP_SCOPED)
            }

            3 -> {
                val (_, descriptor, scope) = it as Triple<*, *, *>
                Pair(descriptor, scope)
            }

            4 -> {
                transform(it as Triple<*, *, *>)

            }

            else -> {
                (it as BindingDescriptor).displayString()

            }
        }
    }

    fun transform(triple: Triple<*, *, *>): Sequence<Triple<Any?, Any?, BindingScope>> {
        val (_, value, scope) = triple
        return when (kind) {
            0 -> (value as Map<*, *>).asSequence().map(EntryToPairFunction(scope as BindingScope, 0))
            else -> (value as Map<*, *>).asSequence().map(EntryToPairFunction(scope as BindingScope, 1))
        }
    }

    companion object {
        val BINDING_VALUES = EntryTransformFunction(0)
        val MAP_SCOPED = EntryTransformFunction(1)

        val MAP_ENTRY_VALUES = EntryTransformFunction(2)
        val BINDING_ENTRIES = EntryTransformFunction(3)
        val BINDING_TYPES = EntryTransformFunction(4)
        val BINDING_FLAGS = EntryTransformFunction(5)

    }

}
