/*
 * Resolves bindings for one fixed container and context. bind builds a descriptor from the context
 * type, the requested type and the argument, asks CoroutineUtils.resolveBinding for a creator, and
 * calls it once per request. kodeinContainer is rebuilt on every read and needs the container to
 * be a DIContainerImpl.
 */
package di.impl

import app.groups.ui.CoroutineUtils
import di.BindingContainer
import di.BindingContext
import di.BindingDescriptor
import di.BoundKodeinContainer
import di.DirectDI
import di.KodeinContainer
import di.bindings.BindingKey
import org.kodein.type.TypeToken

/**
 * [DirectDI] bound to a container and a context.
 */
@Suppress("UNCHECKED_CAST")
class ContextDI(val container: BindingContainer, val context: BindingContext) : DirectDI {

    override val kodeinContainer: KodeinContainer
        get() = buildKodeinContainer()

    override fun <C> bind(type: TypeToken<*>, arg: Any?): C {
        val contextType = context.type as TypeToken<in Any>
        val key = BindingDescriptor(contextType, TypeToken.Unit, type, arg)
        // The context value goes along with the key, so the same descriptor can resolve
        // differently for different context values.
        val creator = CoroutineUtils.resolveBinding(container, key, context.value)
        return creator() as C
    }

    override val contextDI: DirectDI
        get() = ContextDI(container, BindingKey)

    fun buildKodeinContainer(): KodeinContainer {
        // Only the built-in container implementation can back the returned view.
        val impl = container as DIContainerImpl
        return BoundKodeinContainer(ContainerBackedDI(impl), context)
    }
}
