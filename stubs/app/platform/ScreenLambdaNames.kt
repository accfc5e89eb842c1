// Compose ui's window info local and its types under the names app/ui4's ScreenLambda reads them by (app.platform).
package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalWindowInfo

object CompositionLocals {
    /** LocalWindowInfo */
    val localWindowInfo: ProvidableCompositionLocal<androidx.compose.ui.platform.WindowInfo> get() = LocalWindowInfo
}

typealias WindowInfo = androidx.compose.ui.platform.WindowInfo

/** The window info the platform provides (WindowInfoImpl; the cast reads only whether the window has focus). */
typealias WindowInfoImpl = androidx.compose.ui.platform.WindowInfo
