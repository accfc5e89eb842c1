/*
 * Kodein type token for Gson, with visibility errors on the TypeReference superclass suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.playlist.parse

import com.google.gson.Gson
import org.kodein.type.TypeReference

class HttpClientCacheToken : TypeReference<Gson>()
