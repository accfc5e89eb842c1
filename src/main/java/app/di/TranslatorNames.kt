package app.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.container.ModuleBuilderImpl
import org.kodein.di.bindings.ContextTranslator

/* The names app/di's Kodein context translators (DiModuleInitializer, TokenSelector) call in their package. */

/** Fragment.requireActivity(), the fragment's translation (TokenSelector's ordinal 0). */
fun Fragment.C(): FragmentActivity = requireActivity()

/** Kodein's DI.Builder.RegisterContextTranslator(translator). */
fun ModuleBuilderImpl.registerTranslator(translator: ContextTranslator<*, *>) = RegisterContextTranslator(translator)
