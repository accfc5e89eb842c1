package app.channels

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

/**
 * Kodein type reference that keeps the ApkFileProvider type at runtime.
 */
class CredentialsTypeToken : TypeReference<ApkFileProvider>()
