/*
 * Defines a DI module in one function class whose behaviour is chosen by kind. Kinds 0 and 1 are
 * factories that build a new FirebaseAuthRepository or AppHeadersInterceptor. Any other kind is
 * the module body: given a DiBuilder, it registers the first as a singleton under the
 * AuthRepository type and the second as a provider under the PurchaseCallback type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.di4

import app.auth.FirebaseAuthRepository
import app.auth2.AppHeadersInterceptor
import app.billing.AuthRepository
import app.billing.PurchaseCallback
import di.BindingKey
import di.DiBuilder
import di.bindings.DefaultScope
import di.bindings.ProviderBinding
import di.bindings.SingletonBinding
import di.impl.DiBuilderImpl

class ServiceModule(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return FirebaseAuthRepository()
            1 -> return AppHeadersInterceptor()
            else -> {
                // If the argument is not a DiBuilderImpl, this line or the cast below it throws
                // ClassCastException.
                val builder = p1 as DiBuilder
                val authJvmToken = org.kodein.type.w_2.d(ServiceTypeToken(0).superType)
                val authToken = org.kodein.type.c_2(authJvmToken, AuthRepository::class.java)
                val impl = builder as DiBuilderImpl
                val registry = DefaultScope()
                val firebaseJvmToken = org.kodein.type.w_2.d(SingletonTypeToken(0).superType)
                val firebaseAuthToken = org.kodein.type.c_2(firebaseJvmToken, FirebaseAuthRepository::class.java)
                val key = impl.contextType
                // The kind 0 instance, singletonScope, is the creator here, and the builder's
                // context type becomes the binding's context.
                val binding = SingletonBinding(registry, key, false, firebaseAuthToken, null, true, singletonScope)
                val first = binding.contextType()
                val second = binding.argType()
                // The binding's own context and argument types are paired with the AuthRepository
                // token, so a lookup for AuthRepository resolves to this FirebaseAuthRepository
                // binding.
                val record = BindingKey(first, second, authToken, null)
                val registrar = impl.registrar
                val tag = impl.tag
                registrar.register(record, binding, tag, null)
                val repositoryJvmToken = org.kodein.type.w_2.d(RepositoryTypeToken(0).superType)
                val purchaseToken = org.kodein.type.c_2(repositoryJvmToken, PurchaseCallback::class.java)
                val providerScopeRef = providerScope
                val providerJvmToken = org.kodein.type.w_2.d(ProviderTypeToken(0).superType)
                val providerToken = org.kodein.type.c_2(providerJvmToken, AppHeadersInterceptor::class.java)
                // The kind 1 instance, providerScope, creates the AppHeadersInterceptor that is
                // returned when a PurchaseCallback is looked up.
                val binding2 = ProviderBinding(key, providerToken, providerScopeRef)
                val third = binding2.contextType()
                val fourth = binding2.argType()
                registrar.register(BindingKey(third, fourth, purchaseToken, null), binding2, tag, null)
                // Returns Unit because the module body has no result of its own but must still fit
                // the (Any?) -> Any? signature.
                return Unit
            }
        }
    }

    companion object {
        /**
         * The module body reads the two factory instances, so all three share this companion.
         */
        val singletonScope = ServiceModule(0)
        val providerScope = ServiceModule(1)
        val moduleBuilder = ServiceModule(2)
    }
}
