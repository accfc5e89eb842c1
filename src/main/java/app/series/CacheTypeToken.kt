/*
 * Carries the generic ApkFileProvider type so that Kodein can read it through superType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

class CacheTypeToken : TypeReference<ApkFileProvider>()
