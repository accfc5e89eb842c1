/*
 * Calls l_2.R with BaseModule.instance, then registers three SimpleTranslators on the module. Each
 * pairs a source type with a target type and a TokenSelector: androidx.fragment.app.s_2 to
 * Activity, ContextHolder to Context, and androidx.lifecycle.a to Application.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.content.Context
import app.container.ModuleBuilderImpl
import app.injection.ModuleBuilder
import app.loaders.ContextHolder
import app.modules.BaseModule
import app.translators.SimpleTranslator
import kotlin.jvm.internal.l_2
import org.kodein.type.c_2
import org.kodein.type.w_2

object DiModuleInitializer : Function1<ModuleBuilder, Unit> {
    override fun invoke(module: ModuleBuilder) {
        l_2.R(module, BaseModule.instance)
        // The module must be a ModuleBuilderImpl, or this cast throws ClassCastException.
        val builder = module as ModuleBuilderImpl

        // Each side is a c_2 built from a type token's a, passed through w_2.d, plus the matching
        // class.
        builder.registerTranslator(SimpleTranslator(
            c_2(w_2.d(FragmentTypeToken(0).a), androidx.fragment.app.s_2::class.java),
            c_2(w_2.d(ActivityTypeToken(0).a), Activity::class.java),
            TokenSelector.FRAGMENT_SELECTOR,
        ))

        builder.registerTranslator(SimpleTranslator(
            c_2(w_2.d(ConfigTypeToken(0).a), ContextHolder::class.java),
            c_2(w_2.d(ContextTypeToken(0).a), Context::class.java),
            TokenSelector.CONFIG_SELECTOR,
        ))

        builder.registerTranslator(SimpleTranslator(
            c_2(w_2.d(AndroidViewModelTypeToken(0).a), androidx.lifecycle.a::class.java),
            c_2(w_2.d(ApplicationTypeToken(0).a), Application::class.java),
            TokenSelector.CONTEXT_SELECTOR,
        ))
    }
}
