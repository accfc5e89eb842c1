/*
 * Renders a binding map as text through describeMap, passing includeAll and 8 along. Kind 0 uses
 * the short key and binding formats and any other kind the full ones. The companion keeps one
 * instance of each.
 */
package di.impl

import di.BindKeyFormat
import di.BindingFormat
import di.FullBindKeyFormat
import di.FullBindingFormat
import di.util.describeMap
import kotlin.jvm.internal.Lambda

class MapDescriptionFunction(val kind: Int) : Lambda<String>(2), (Map<*, *>, Boolean) -> String {
    override fun invoke(map: Map<*, *>, includeAll: Boolean): String {
        return when (kind) {
            0 -> {
                map.describeMap(includeAll, 8, BindKeyFormat, BindingFormat)
            }
            else -> {
                map.describeMap(includeAll, 8, FullBindKeyFormat, FullBindingFormat)

            }
        }
    }

    companion object {
        val ENTRY_BIND = MapDescriptionFunction(0)
        val ENTRY_FULL = MapDescriptionFunction(1)

    }

}
