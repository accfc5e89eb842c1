// Compose ui's AndroidCompositionLocals file class under its minified member names (`a` LocalConfiguration, `b`
// LocalContext, `f` LocalView), for Kotlin callers: Kotlin can't name a library's file facade
// (androidx.compose.ui.platform.AndroidCompositionLocals_androidKt), so the lowered Kotlin that reads it imports this
// object of the same name.
package app.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object AndroidCompositionLocals_androidKt {
    /** LocalConfiguration */
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    /** LocalContext */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /** LocalView */
    @JvmField
    val f: ProvidableCompositionLocal<View> = LocalView
}
