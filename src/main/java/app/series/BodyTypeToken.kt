/*
 * Subclassing TypeReference records ApkFileProvider as a generic type token for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

class BodyTypeToken : TypeReference<ApkFileProvider>()
