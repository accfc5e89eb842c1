// Stand-in names: Kodein's binding key and module builder under the names app/di4's ServiceModule (a lowered
// `bind<...>() with singleton/provider { ... }`) gives them.
package di

import org.kodein.di.DI

/** DI.Key(contextType, argType, type, tag) */
typealias BindingKey<C, A, T> = DI.Key<C, A, T>

/** DI.Builder */
typealias DiBuilder = DI.Builder
