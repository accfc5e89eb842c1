/*
 * Captures ApkFileProvider as a Kodein type token by subclassing TypeReference with that type
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.realm.migration

import domain.download.ApkFileProvider
import org.kodein.type.TypeReference

class ServiceTypeToken() : TypeReference<ApkFileProvider>() {
    /**
     * The Int argument is ignored; both constructors build the same token.
     */
    constructor(i: Int) : this()
}
