// Compose ui's LocalFocusManager under the bucket name app/dispatch's ComposeLambdaWrapper reads it by
// (platform.PlatformLocals).
package platform

import androidx.compose.ui.platform.LocalFocusManager

object PlatformLocals {
    val focusManager = LocalFocusManager
}
