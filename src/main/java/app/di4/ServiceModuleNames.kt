package app.di4

import di.DiBuilder
import org.kodein.di.DI
import org.kodein.di.DIContainer
import org.kodein.di.bindings.DIBinding

/* The members ServiceModule (a lowered `bind<...>() with singleton/provider { ... }`) calls under its names for them. */

/** DIBinding.contextType */
fun DIBinding<*, *, *>.contextType() = contextType

/** DIBinding.argType */
fun DIBinding<*, *, *>.argType() = argType

/** DI.Builder.containerBuilder: where the bindings are registered. */
val DiBuilder.registrar: DIContainer.Builder get() = containerBuilder

/** The module's name, which a binding is registered from (DIBuilderImpl's moduleName, private in Kodein). */
val DiBuilder.tag: String?
    get() = Class.forName("org.kodein.di.internal.DIBuilderImpl").getDeclaredField("moduleName").run {
        isAccessible = true
        get(this@tag) as String?
    }

/** DIContainer.Builder.bind(key, binding, fromModule, overrides) */
@Suppress("UNCHECKED_CAST")
fun DIContainer.Builder.register(key: DI.Key<*, *, *>, binding: DIBinding<*, *, *>, fromModule: String?, overrides: Boolean?) =
    bind(key as DI.Key<Any, Any, Any>, binding as DIBinding<Any, Any, Any>, fromModule, overrides)
