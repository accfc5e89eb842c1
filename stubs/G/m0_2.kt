// Stand-in for navigation's NavDestination helpers under their minified name (G.m0_2): those the code calls.
package G

import android.content.Context
import androidx.navigation.NavDestination

object m0_2 {
    /** NavDestination.getDisplayName(context, id): the id's resource name, or the id itself. */
    @JvmStatic
    fun f0(context: Context, id: Int): String = NavDestination.getDisplayName(context, id)
}
