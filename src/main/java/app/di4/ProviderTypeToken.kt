/*
 * Captures AppHeadersInterceptor as a generic supertype for ServiceModule; the Int constructor
 * argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.di4

import app.auth2.AppHeadersInterceptor
import org.kodein.type.TypeReference

class ProviderTypeToken() : TypeReference<AppHeadersInterceptor>() {
    constructor(i: Int) : this()
}
