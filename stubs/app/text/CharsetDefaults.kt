// Stand-in for Ktor's default charset under the name the decompiled code reads it by (app.text.CharsetDefaults.value):
// UTF-8, as app/home2's RequestSuspendLambda falls back to it.
package app.text

import java.nio.charset.Charset

object CharsetDefaults {
    val value: Charset = Charsets.UTF_8
}
