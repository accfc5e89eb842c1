// kotlinx-datetime's Clock.System.now() under the name the decompiled code calls it by (app.util.current).
package app.util

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** Clock.System.now() */
fun Instant.Companion.current(): Instant = Clock.System.now()
