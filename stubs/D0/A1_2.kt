// Stand-in for Compose ui's ViewConfiguration under its minified name (D0.A1_2), as app/ui/actions' KeyPairHandler
// (Java, which can't read a typealias) takes it: it hands on to the configuration it wraps.
package D0

import androidx.compose.ui.platform.ViewConfiguration

class A1_2(configuration: ViewConfiguration) : ViewConfiguration by configuration {
    /** longPressTimeoutMillis */
    fun b(): Long = longPressTimeoutMillis
}
