// Compose ui's AndroidCompositionLocals file class under its minified member names (`b` LocalContext), for Kotlin
// callers: Kotlin can't name a library's file facade (androidx.compose.ui.platform.AndroidCompositionLocals_androidKt),
// so the lowered Kotlin that reads it imports this object of the same name.
package app.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object AndroidCompositionLocals_androidKt {
    /** LocalContext */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
