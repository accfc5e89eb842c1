// Stand-in names: Kodein's binding key (DI.Key) under the name app/di/impl's copies of Kodein's binding-tree and
// description lambdas give it (di.BindingDescriptor), and the display and description formats those lambdas use.
package di

import org.kodein.di.DI

typealias BindingDescriptor = DI.Key<*, *, *>

/** The key's short bind description (BindingsMap.description's key format). */
val BindKeyFormat: (BindingDescriptor) -> String = { it.bindDescription }

/** The binding's short description (BindingsMap.description's binding format). */
val BindingFormat: (org.kodein.di.bindings.DIBinding<*, *, *>) -> String = { it.description }

/** The key's full bind description (BindingsMap.fullDescription's key format). */
val FullBindKeyFormat: (BindingDescriptor) -> String = { it.bindFullDescription }

/** The binding's full description (BindingsMap.fullDescription's binding format). */
val FullBindingFormat: (org.kodein.di.bindings.DIBinding<*, *, *>) -> String = { it.fullDescription }
