@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.detail

import android.content.Context
import org.kodein.type.TypeReference

/**
 * Type reference capturing [Context] for Kodein lookups.
 */
@PublishedApi
internal class ContextTypeToken3 : TypeReference<Context>()
