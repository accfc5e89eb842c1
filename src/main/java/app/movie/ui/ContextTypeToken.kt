@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.movie.ui

import android.content.Context

import org.kodein.type.TypeReference

/** Captures [Context] as a generic type reference. */
private val contextTypeToken = object : TypeReference<Context>() {}
