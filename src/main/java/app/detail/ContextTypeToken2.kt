/*
 * Subclassing TypeReference records Context as a Kodein type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.detail

import android.content.Context
import org.kodein.type.TypeReference

class ContextTypeToken2 : TypeReference<Context>()
