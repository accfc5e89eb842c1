/*
 * Aliases Kodein's TypeReference over AppContext, naming the type token for that binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import app.billing.AppContext
import org.kodein.type.TypeReference

internal typealias LoaderTypeToken = TypeReference<AppContext>
