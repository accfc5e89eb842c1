// Stand-in for an R8-merged helper bucket (q6.A_2): here the material icons the code calls.
package q6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material.icons.outlined.Email
import androidx.compose.ui.graphics.vector.ImageVector

object A_2 {
    /** Icons.Outlined.Email */
    @JvmStatic
    fun R(): ImageVector = Icons.Outlined.Email

    /** Icons.Outlined.Devices */
    @JvmStatic
    fun Y(): ImageVector = Icons.Outlined.Devices
}
