// Stand-in names: Kodein's scope-less scope and its singleton and provider bindings under the names app/di4's
// ServiceModule makes them by; the creator comes untyped (the module's R8-merged lambda), so each hands it on cast.
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package di.bindings

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.NoScope
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.RefMaker
import org.kodein.di.bindings.Scope
import org.kodein.di.bindings.Singleton
import org.kodein.type.TypeToken

/** NoScope */
typealias DefaultScope = NoScope

/** Singleton(scope, contextType, explicitContext, createdType, refMaker, sync, creator) */
fun SingletonBinding(
    scope: Scope<*>,
    contextType: TypeToken<*>,
    explicitContext: Boolean,
    createdType: TypeToken<*>,
    refMaker: RefMaker?,
    sync: Boolean,
    creator: (Any?) -> Any?,
): Singleton<Any, Any> = Singleton(
    scope as Scope<Any>, contextType as TypeToken<Any>, explicitContext, createdType as TypeToken<Any>, refMaker, sync,
    creator as NoArgBindingDI<Any>.() -> Any,
)

/** Provider(contextType, createdType, creator) */
fun ProviderBinding(contextType: TypeToken<*>, createdType: TypeToken<*>, creator: (Any?) -> Any?): Provider<Any, Any> =
    Provider(contextType as TypeToken<Any>, createdType as TypeToken<Any>, creator as NoArgBindingDI<Any>.() -> Any)
