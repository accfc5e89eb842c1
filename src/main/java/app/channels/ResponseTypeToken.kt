/*
 * Aliases Kodein's TypeReference over ApkFileProvider, naming the type token for that binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

internal typealias ResponseTypeToken = TypeReference<ApkFileProvider>
