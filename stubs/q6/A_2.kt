// Stand-in for an R8-merged helper bucket (q6.A_2): here the material icons the code calls, and Updater.set.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package q6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material.icons.outlined.Email
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode

object A_2 {
    /** Icons.Outlined.Email */
    @JvmStatic
    fun R(): ImageVector = Icons.Outlined.Email

    /** Icons.Outlined.Devices */
    @JvmStatic
    fun Y(): ImageVector = Icons.Outlined.Devices

    /** Updater.set(value, block): sets [value] on the node being composed when it is new or has changed. */
    @JvmStatic
    fun <T> m0(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun c0(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
}
