/*
 * Lazy factory whose kind picks the result. Kind 0 runs the stored function only when the flag is
 * true and returns Unit, and kind 1 wraps the descriptor in a DescriptorProvider. Any other kind
 * builds a dependency container from a MainBuilder block.
 */
package app.compose

import app.container.BindingTree
import app.container.Container
import app.container.DiInstance
import app.container.MainBuilder
import app.providers.DescriptorProvider
import app.providers.InitTask
import app.typeimpl.DescriptorImpl
import app.types.Descriptor

class ViewFactoryLambda : Function0<Any?> {

    private var kind = 1
    private var source: Any? = null
    private var count: Boolean = false

    /**
     * Descriptor form: kind 1, with the flag always true.
     */
    constructor(p0: DescriptorImpl?) {
        kind = 1
        source = p0
        count = true
    }

    constructor(p0: Boolean, p1: Function<*>?, kind: Int) {
        this.kind = kind
        count = p0
        source = p1
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                if (count) {
                    (source as Function0<*>).invoke()
                }
                return Unit
            }

            1 -> {
                val descriptor = source as Descriptor?
                return DescriptorProvider(descriptor, count)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = source as Function1<MainBuilder, *>
                // The block fills the builder first, so its bindings, external sources and
                // translators are read only after it returns.
                val builder = MainBuilder(count)
                block.invoke(builder)
                val externalSources = builder.externalSources
                val containerBuilder = builder.builder
                val wrapped = BindingTree(containerBuilder.bindings, externalSources, containerBuilder.translators)
                val stack = Container(wrapped, null, false, false)
                // InitTask runs on the new container before the DiInstance wrapping it is
                // returned.
                InitTask(18, stack, containerBuilder).invoke()
                val built = DiInstance(stack)
                return built
            }
        }
    }
}
