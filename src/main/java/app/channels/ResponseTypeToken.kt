package app.channels

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

/**
 * Type token for looking up ApkFileProvider in Kodein by its full type.
 */
internal typealias ResponseTypeToken = TypeReference<ApkFileProvider>
