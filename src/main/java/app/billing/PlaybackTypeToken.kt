/*
 * Captures ApkFileProvider as a Kodein generic type token for typed dependency lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

internal class PlaybackTypeToken : TypeReference<ApkFileProvider>()
