// Stand-in for Compose ui's semantics under their minified names (R8 package I0): the receiver and configuration
// types, the click actions, the disabled flag and an action's class, handing on to Compose ui.
package I0

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled

typealias x_2 = SemanticsPropertyReceiver

typealias i_2 = SemanticsConfiguration

/** AccessibilityAction(label, action): the action answers whether it was handled. */
@Suppress("UNCHECKED_CAST")
fun a(label: String?, action: Function0<*>?): AccessibilityAction<Function0<Boolean>> =
    AccessibilityAction(label, action as Function0<Boolean>?)

/** SemanticsActions' keys */
object h_2 {
    /** OnClick */
    @JvmField
    val b: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick

    /** OnLongClick */
    @JvmField
    val c: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnLongClick
}

/** SemanticsProperties and the setters of SemanticsPropertiesKt */
object u_2 {
    @JvmField
    val a: SemanticsProperties = SemanticsProperties

    /** disabled() */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver) = receiver.disabled()
}
