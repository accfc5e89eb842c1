// Stand-in for Ktor's HttpTimeout plugin under its minified names (R8 package Y7): the served Ktor
// 2.3.13 plugin, and the members the code calls under their minified names.
package Y7

import io.ktor.client.plugins.HttpTimeout

typealias I_2 = HttpTimeout.HttpTimeoutCapabilityConfiguration

/** The plugin's key. */
object L_2 {
    @JvmField
    val d: HttpTimeout.Plugin = HttpTimeout
}

/** The timeout check of the configuration's setters: the value as given. */
fun HttpTimeout.HttpTimeoutCapabilityConfiguration.Companion.a(timeout: Long?): Long? = timeout

/** requestTimeoutMillis */
var HttpTimeout.HttpTimeoutCapabilityConfiguration.a: Long? get() = requestTimeoutMillis; set(value) { requestTimeoutMillis = value }

/** connectTimeoutMillis */
var HttpTimeout.HttpTimeoutCapabilityConfiguration.b: Long? get() = connectTimeoutMillis; set(value) { connectTimeoutMillis = value }

/** socketTimeoutMillis */
var HttpTimeout.HttpTimeoutCapabilityConfiguration.c: Long? get() = socketTimeoutMillis; set(value) { socketTimeoutMillis = value }
