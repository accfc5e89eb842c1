package app.movie.ui

import android.content.Context

import org.kodein.type.TypeReference

/** Captures [Context] as a generic type reference. */
private val contextTypeToken = object : TypeReference<Context>() {}
