/*
 * Forwards every DirectDI member to the wrapped directDI. getBoundValue returns the value of
 * directDI's container context, and its cast to Any throws if that value is null.
 */
package di.impl

import di.BindingDescriptor
import di.DirectDI
import di.KodeinContainer
import org.kodein.type.TypeToken

class DelegatingDI(
    val directDI: DirectDI,
    val key: BindingDescriptor,
    val index: Int
) : DirectDI by directDI {
    override val kodeinContainer: KodeinContainer
        get() = directDI.kodeinContainer

    override fun <C> bind(type: TypeToken<*>, arg: Any?): C {
        return directDI.bind(type, arg)
    }

    override val contextDI: DirectDI
        get() = directDI.contextDI

    fun getBoundValue(): Any {
        return directDI.kodeinContainer.context.value as Any
    }
}
