// Stand-in for Kodein's SimpleContextTranslator under the name app/di's DiModuleInitializer makes it by
// (app.translators.SimpleTranslator): a context type, a scope type and the translation, which app/di's TokenSelector
// gives untyped.
package app.translators

import app.injection.TranslatorScope
import org.kodein.di.bindings.ContextTranslator
import org.kodein.di.bindings.SimpleContextTranslator
import org.kodein.type.TypeToken

@Suppress("FunctionName", "UNCHECKED_CAST")
fun SimpleTranslator(
    contextType: TypeToken<*>,
    scopeType: TypeToken<*>,
    translate: (TranslatorScope, Any?) -> Any?,
): ContextTranslator<Any, Any> =
    SimpleContextTranslator(contextType as TypeToken<in Any>, scopeType as TypeToken<in Any>) { translate(this, it) as Any }
