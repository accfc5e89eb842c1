/*
 * Kodein type token for ApkFileProvider, so the container can resolve that generic type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

class CredentialsTypeToken : TypeReference<ApkFileProvider>()
