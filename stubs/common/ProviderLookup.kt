// Kodein's DIContainer.provider(key, context) (no override level) under the name app/compose's ApiRequestLambda calls it
// by (common.providerFor); a DI context's value is never null.
package common

import org.kodein.di.DI
import org.kodein.di.DIContainer

fun <T : Any> DIContainer.providerFor(key: DI.Key<Any, Unit, T>, context: Any?): () -> T = provider(key, context as Any, 0)
