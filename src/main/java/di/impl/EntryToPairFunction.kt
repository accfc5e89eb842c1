/*
 * Turns each map entry into a triple of its key, its value and the scope given at construction, so
 * every entry mapped by one instance carries the same scope.
 */
package di.impl

import di.bindings.BindingScope
import kotlin.jvm.internal.Lambda

class EntryToPairFunction(val scope: BindingScope, val kind: Int) : Lambda<Triple<Any?, Any?, BindingScope>>(1), (Map.Entry<*, *>) -> Triple<Any?, Any?, BindingScope> {
    fun toTriple(entry: Map.Entry<*, *>): Triple<Any?, Any?, BindingScope> {
        return Triple(entry.key, entry.value, scope)
    }

    override fun invoke(entry: Map.Entry<*, *>): Triple<Any?, Any?, BindingScope> {
        return toTriple(entry)
    }

}
